// Stand-in for the account + token (sign-in) service: keeps users in memory, issues HMAC-signed JWTs, sends its "mails" to a list tests can read.
package com.obbetia.connect.babycare.stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Usage: `val server = AccountServer().start()`; the app then reaches it through the system
 * property `babycare.endpoint`. Call [stop] when done.
 */
class AccountServer : StandInHttpServer("babycare.endpoint") {

    class User(
            val id: String,
            var email: String,
            var password: String,
            var gender: Int,
            var firstName: String,
            var lastName: String,
            val language: String,
            val country: String
    ) {
        /** Registered apps: app id to newsletter subscription. */
        val apps = linkedMapOf<Int, Boolean>()
        var emailValidated = false
        var blocked = false
        var deleted = false
        var resetCode: String? = null
        var validationCode: String? = null
    }

    class Mail(val to: String, val subject: String, val code: String)

    private val users = linkedMapOf<String, User>()
    private val refreshTokens = hashMapOf<String, String>()
    private val files = hashMapOf<String, ByteArray?>()
    private val sentMails = mutableListOf<Mail>()
    private val secret = UUID.randomUUID().toString().toByteArray()
    private var issuedTokens = 0L
    private var tokensValidFrom = 0L
    private var nextCode = 100000 + (System.nanoTime() % 800000).toInt()

    /** Answer of the min-version endpoint. */
    @Volatile var minVersion: String = "1.0.0"

    /** Lifetime of issued access tokens. */
    @Volatile var accessTokenLifetimeSeconds = 3600L

    val mails: List<Mail> get() = synchronized(this) { sentMails.toList() }

    fun lastMail(email: String): Mail? = mails.lastOrNull { it.to.equals(email, ignoreCase = true) }

    fun user(email: String): User? = synchronized(this) { users[email.toLowerCase()] }

    fun setBlocked(email: String, blocked: Boolean) = synchronized(this) { users.getValue(email.toLowerCase()).blocked = blocked }

    fun markDeleted(email: String) = synchronized(this) { users.getValue(email.toLowerCase()).deleted = true }

    /** What the link in the validation mail does. */
    fun validateEmail(email: String) = synchronized(this) { users.getValue(email.toLowerCase()).emailValidated = true }

    /** Every access token issued so far is refused from now on (401), as when it expires. */
    fun expireAccessTokens() = synchronized(this) { tokensValidFrom = issuedTokens }

    fun start(): AccountServer = apply { startServer() }

    override fun answer(request: Received, rawBody: ByteArray): Reply {
        val path = request.path.trimEnd('/')
        if (path.startsWith("/files/")) return file(request, path.removePrefix("/files/"), rawBody)
        return when ("${request.method} $path") {
            "POST /connect/token" -> token(request.query)
            "GET /api/Accounts/minversion" -> json(200, JsonObject().apply { addProperty("minVersion", minVersion) })
            "POST /api/Accounts/register" -> register(body(request))
            "GET /api/Accounts/rememberpassword" -> rememberPassword(request.query["email"].orEmpty())
            "POST /api/Accounts/setnewpassword" -> setNewPassword(body(request))
            "GET /api/Accounts/validateemail" -> validateEmail(request.query)
            else -> {
                val user = authorizedUser(request) ?: return json(401, error("Unauthorized", 401))
                val appId = request.query["appId"]?.toIntOrNull()
                when ("${request.method} $path") {
                    "GET /api/Accounts/getprofile" -> json(200, profile(user))
                    "POST /api/Accounts/updateprofile" -> updateProfile(user, body(request))
                    "POST /api/Accounts/registerapp" -> body(request).let {
                        user.apps[it.get("app").asInt] = it.get("newsletter")?.asBoolean ?: false
                        ok()
                    }
                    "POST /api/Accounts/subscribetonewsletter" -> newsletter(user, appId, true)
                    "POST /api/Accounts/unsubscribefromnewsletter" -> newsletter(user, appId, false)
                    "POST /api/Accounts/sendvalidationemail" -> {
                        sendValidationMail(user)
                        ok()
                    }
                    "DELETE /api/Accounts/deleteapp" ->
                        if (user.apps.remove(appId) != null) ok() else json(400, error("App not registered", 1004))
                    "DELETE /api/Accounts/deleteuser" -> {
                        user.deleted = true
                        ok()
                    }
                    "POST /api/Accounts/addfile" -> {
                        val id = "${UUID.randomUUID()}.jpg"
                        files[id] = null
                        json(200, JsonObject().apply { addProperty("fileUrl", "${url}files/$id") })
                    }
                    else -> notFound()
                }
            }
        }
    }

    // region token endpoint

    private fun token(form: Map<String, String>): Reply {
        if (form["client_id"].isNullOrBlank()) return tokenError("invalid_client", "client_id missing")
        val user = when (form["grant_type"]) {
            "password" -> users[form["username"].orEmpty().toLowerCase()]?.takeIf { it.password == form["password"] }
            "refresh_token" -> refreshTokens[form["refresh_token"]]?.let { users[it] }
            else -> return tokenError("unsupported_grant_type", form["grant_type"])
        } ?: return tokenError("invalid_grant", "invalid_username_or_password")
        if (user.deleted) return tokenError("invalid_grant", "user_deleted")

        val refreshToken = form["refresh_token"] ?: UUID.randomUUID().toString().also { refreshTokens[it] = user.email.toLowerCase() }
        return json(200, JsonObject().apply {
            addProperty("access_token", accessToken(user, form["client_id"]!!))
            addProperty("refresh_token", refreshToken)
            addProperty("expires_in", accessTokenLifetimeSeconds)
            addProperty("token_type", "Bearer")
        })
    }

    private fun tokenError(error: String, description: String?) =
            json(400, JsonObject().apply {
                addProperty("error", error)
                addProperty("error_description", description)
            })

    private fun accessToken(user: User, clientId: String): String {
        val now = now()
        val header = JsonObject().apply {
            addProperty("alg", "HS256")
            addProperty("typ", "JWT")
        }
        val payload = JsonObject().apply {
            addProperty("nbf", now)
            addProperty("exp", now + accessTokenLifetimeSeconds)
            addProperty("iss", url.trimEnd('/'))
            add("aud", strings(listOf("accounts")))
            addProperty("client_id", clientId)
            addProperty("sub", user.id)
            addProperty("jti", issuedTokens++)
            addProperty("auth_time", now)
            addProperty("idp", "local")
            addProperty("lastname", user.lastName)
            addProperty("firstname", user.firstName)
            addProperty("email", user.email)
            addProperty("language", user.language)
            addProperty("country", user.country)
            addProperty("gender", user.gender.toString())
            addProperty("userBlocked", user.blocked.toString())
            addProperty("emailValidated", user.emailValidated.toString())
            add("app", strings(user.apps.keys.map { APP_NAMES[it] ?: it.toString() }))
            add("newsletter", strings(user.apps.filterValues { it }.keys.map { APP_NAMES[it] ?: it.toString() }))
            add("scope", strings(listOf("openid", "profile", "accounts", "offline_access")))
            add("amr", strings(listOf("pwd")))
        }
        val unsigned = "${base64(gson.toJson(header).toByteArray())}.${base64(gson.toJson(payload).toByteArray())}"
        return "$unsigned.${base64(sign(unsigned))}"
    }

    /** The user of a valid, unexpired Bearer token, or null. */
    private fun authorizedUser(request: Received): User? {
        val token = request.headers["authorization"]?.removePrefix("Bearer ") ?: return null
        val parts = token.split('.')
        if (parts.size != 3 || !base64(sign("${parts[0]}.${parts[1]}")).equals(parts[2])) return null
        val claims = try {
            gson.fromJson(String(Base64.getUrlDecoder().decode(parts[1])), JsonObject::class.java)
        } catch (e: Exception) {
            return null
        }
        val now = now()
        if (claims.get("exp").asLong < now || claims.get("jti").asLong < tokensValidFrom) return null
        return users[claims.get("email").asString.toLowerCase()]?.takeIf { !it.deleted && it.id == claims.get("sub").asString }
    }

    private fun sign(data: String): ByteArray =
            Mac.getInstance("HmacSHA256").run {
                init(SecretKeySpec(secret, "HmacSHA256"))
                doFinal(data.toByteArray())
            }

    private fun base64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    // endregion

    // region account endpoints

    private fun register(body: JsonObject): Reply {
        val email = body.get("email")?.asString.orEmpty().trim()
        val password = body.get("password")?.asString.orEmpty()
        if (email.isEmpty() || !email.contains('@')) return json(400, error("Invalid e-mail address", 1000))
        if (users[email.toLowerCase()]?.deleted == false) return json(400, error("E-mail address already registered", 1001))
        if (password.length < MIN_PASSWORD_LENGTH) return json(400, error("Password too short", 1002))
        val user = User(
                UUID.randomUUID().toString(),
                email,
                password,
                body.get("gender")?.asInt ?: 0,
                body.get("firstname")?.asString.orEmpty(),
                body.get("lastName")?.asString.orEmpty(),
                body.get("language")?.asString.orEmpty(),
                body.get("country")?.asString.orEmpty()
        )
        body.get("app")?.asInt?.let { user.apps[it] = body.get("newsletter")?.asBoolean ?: false }
        users[email.toLowerCase()] = user
        sendValidationMail(user)
        return ok()
    }

    private fun rememberPassword(email: String): Reply {
        val user = users[email.toLowerCase()]?.takeIf { !it.deleted }
                ?: return json(400, error("No account for this e-mail address", 1005))
        val code = (nextCode++).toString()
        user.resetCode = code
        sentMails.add(Mail(user.email, "Password reset", code))
        return ok()
    }

    private fun setNewPassword(body: JsonObject): Reply {
        val user = users[body.get("email")?.asString.orEmpty().toLowerCase()]
        val code = body.get("code")?.asString
        if (user == null || user.resetCode == null || user.resetCode != code) return json(400, error("Invalid code", 1003))
        val password = body.get("password")?.asString.orEmpty()
        if (password.length < MIN_PASSWORD_LENGTH) return json(400, error("Password too short", 1002))
        user.password = password
        user.resetCode = null
        return ok()
    }

    private fun sendValidationMail(user: User) {
        val code = UUID.randomUUID().toString()
        user.validationCode = code
        sentMails.add(Mail(user.email, "Confirm your e-mail address: ${url}api/Accounts/validateemail?email=${user.email}&code=$code", code))
    }

    private fun validateEmail(query: Map<String, String>): Reply {
        val user = users[query["email"].orEmpty().toLowerCase()]
        if (user == null || user.validationCode != query["code"]) return json(400, error("Invalid code", 1003))
        user.emailValidated = true
        return ok()
    }

    private fun profile(user: User) = JsonObject().apply {
        addProperty("id", user.id)
        addProperty("email", user.email)
        addProperty("profileImageUrl", "")
        addProperty("gender", user.gender)
        addProperty("firstName", user.firstName)
        addProperty("lastname", user.lastName)
        addProperty("language", user.language)
        addProperty("country", user.country)
        add("apps", JsonArray().apply {
            user.apps.forEach { (id, newsletter) ->
                add(JsonObject().apply {
                    addProperty("id", id)
                    addProperty("name", APP_NAMES[id] ?: id.toString())
                    addProperty("newsletter", newsletter)
                })
            }
        })
    }

    private fun updateProfile(user: User, body: JsonObject): Reply {
        body.get("gender")?.let { user.gender = it.asInt }
        body.get("firstname")?.let { user.firstName = it.asString }
        body.get("lastName")?.let { user.lastName = it.asString }
        return ok()
    }

    private fun newsletter(user: User, appId: Int?, subscribe: Boolean): Reply {
        if (appId == null || appId !in user.apps) return json(400, error("App not registered", 1004))
        user.apps[appId] = subscribe
        return ok()
    }

    /** Blob storage: PUT the upload slot that addfile handed out, GET it back. */
    private fun file(request: Received, id: String, rawBody: ByteArray): Reply =
            when {
                id !in files -> notFound()
                request.method == "PUT" && request.headers["x-ms-blob-type"] != "BlockBlob" ->
                    json(400, error("x-ms-blob-type missing", 400))
                request.method == "PUT" -> {
                    files[id] = rawBody
                    Reply(201, ByteArray(0))
                }
                // GET always answers image/jpeg, whatever the upload was, whereas Azure Blob
                // Storage answers with the content type stored by Put Blob
                // (application/octet-stream when none was given).
                request.method == "GET" -> files[id]?.let { Reply(200, it, "image/jpeg") } ?: notFound()
                else -> notFound()
            }

    // endregion

    private fun body(request: Received): JsonObject =
            gson.fromJson(request.body, JsonObject::class.java) ?: JsonObject()

    private fun error(message: String, code: Int) = JsonObject().apply {
        addProperty("Message", message)
        addProperty("ErrorCode", code)
    }

    private fun strings(values: List<String>) = JsonArray().apply { values.forEach { add(it) } }

    private fun now() = System.currentTimeMillis() / 1000

    companion object {
        private const val MIN_PASSWORD_LENGTH = 6
        private val APP_NAMES = mapOf(2 to "BabyCare")
    }
}
