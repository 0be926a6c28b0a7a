// Stand-in for the legal frontend: serves the legal texts (GDPR, Datenschutz, Impressum, Kontakt) per language from an in-memory store.
package com.obbetia.connect.babycare.stubs.server

import com.google.gson.JsonObject

/**
 * Usage: `val server = LegalServer().start()`; the app then reaches it through the system
 * property `babycare.legal`. Texts can be replaced with [setText].
 */
class LegalServer : StandInHttpServer("babycare.legal") {

    private val texts = hashMapOf<String, Pair<String, String>>()

    init {
        TITLES.forEach { (lang, titles) ->
            KINDS.zip(titles).forEach { (kind, title) -> setText(kind, lang, title, "<h1>$title</h1>") }
        }
    }

    fun setText(kind: String, lang: String, title: String, html: String) = synchronized(this) {
        texts["$kind/$lang"] = title to html
    }

    fun start(): LegalServer = apply { startServer() }

    override fun answer(request: Received, rawBody: ByteArray): Reply {
        val key = request.path.removePrefix("/api/Baby/").trimEnd('/')
        val text = texts[key]
        return if (request.method != "GET" || text == null) notFound()
        else json(200, JsonObject().apply {
            addProperty("htmlEditorTitle", text.first)
            addProperty("htmlEditorContent", text.second)
        })
    }

    companion object {
        private val KINDS = listOf("GDPR", "Datenschutz", "Impressum", "Kontakt")
        private val TITLES = mapOf(
                "de" to listOf("Einwilligung", "Datenschutzerklärung", "Impressum", "Kontakt"),
                "en" to listOf("Consent", "Privacy policy", "Imprint", "Contact"),
                "es" to listOf("Consentimiento", "Política de privacidad", "Aviso legal", "Contacto"),
                "fr" to listOf("Consentement", "Politique de confidentialité", "Mentions légales", "Contact"),
                "it" to listOf("Consenso", "Informativa sulla privacy", "Note legali", "Contatti"),
                "pl" to listOf("Zgoda", "Polityka prywatności", "Nota prawna", "Kontakt")
        )
    }
}
