// Stand-in server base: a small HTTP server on localhost that records what it receives (shared by the account and legal stand-ins).
package com.obbetia.connect.babycare.stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder

abstract class StandInHttpServer(private val urlProperty: String) {

    class Received(
            val method: String,
            val path: String,
            val query: Map<String, String>,
            val headers: Map<String, String>,
            val body: String
    )

    class Reply(val status: Int, val body: ByteArray, val contentType: String = "application/json; charset=utf-8")

    protected val gson = Gson()
    private var server: HttpServer? = null
    private val receivedRequests = mutableListOf<Received>()

    /** Base URL ending in "/", e.g. http://localhost:41234/. */
    lateinit var url: String
        private set

    /** Everything the server received so far, oldest first. */
    val received: List<Received> get() = synchronized(this) { receivedRequests.toList() }

    /**
     * Binds a free port on localhost and sets the system property the app's BuildConfig reads.
     * A property already pointing at a localhost port is reused, so an app that has read it keeps
     * reaching the server after a stop and start.
     */
    protected fun startServer() {
        val host = InetAddress.getByName("localhost")
        val wanted = System.getProperty(urlProperty)?.let { URI(it) }?.takeIf { it.host == "localhost" }?.port ?: 0
        val http = try {
            HttpServer.create(InetSocketAddress(host, wanted), 0)
        } catch (e: BindException) {
            HttpServer.create(InetSocketAddress(host, 0), 0)
        }
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        server = http
        url = "http://localhost:${http.address.port}/"
        System.setProperty(urlProperty, url)
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    protected abstract fun answer(request: Received, rawBody: ByteArray): Reply

    private fun handle(exchange: HttpExchange) {
        val rawBody = exchange.requestBody.readBytes()
        val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val query = parseForm(exchange.requestURI.rawQuery)
        val request = Received(
                exchange.requestMethod,
                exchange.requestURI.path,
                if (contentType.startsWith("application/x-www-form-urlencoded")) query + parseForm(String(rawBody)) else query,
                exchange.requestHeaders.mapKeys { it.key.toLowerCase() }.mapValues { it.value.first() },
                if (contentType.startsWith("image/")) "" else String(rawBody)
        )
        val reply = synchronized(this) {
            receivedRequests.add(request)
            answer(request, rawBody)
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        exchange.responseBody.write(reply.body)
    }

    private fun parseForm(text: String?): Map<String, String> =
            text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val (key, value) = (it.split('=', limit = 2) + "")
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }

    protected fun json(status: Int, body: Any): Reply = Reply(status, gson.toJson(body).toByteArray())

    protected fun ok(): Reply = json(200, JsonObject())

    protected fun notFound(): Reply = Reply(404, ByteArray(0), "text/plain")
}
