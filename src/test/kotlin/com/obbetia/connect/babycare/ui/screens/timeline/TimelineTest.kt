package com.obbetia.connect.babycare.ui.screens.timeline

import com.obbetia.connect.babycare.AppTest
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.auth.login.LoginFragment
import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorFragment
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Test
import org.threeten.bp.ZonedDateTime

class TimelineTest : AppTest() {

    private fun openTimeline(birthDate: ZonedDateTime = ZonedDateTime.now().minusDays(20)): TimelineFragment {
        val email = "tl${System.nanoTime()}@example.com"
        val body = """{"email":"$email","password":"secret1","firstname":"Anna","lastName":"Berg","gender":1,"app":2}"""
        val request = Request.Builder().url("${accountServer.url}api/Accounts/register")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) }
        startApp()
        waitForScreen<LoginFragment>()
        type(R.id.et_username, email)
        type(R.id.et_password, "secret1")
        click(R.id.bt_sign_in)
        waitForScreen<BabyEditorFragment>()
        val babies = activity.babyService
        babies.insertOrUpdateBaby(babies.createTempBaby().blockingGet().copy(name = "Mia", birthDate = birthDate)).blockingAwait()
        controller.pause().stop().destroy()
        startApp()
        return waitForScreen()
    }

    @Test
    fun smoke() {
        openTimeline()
        waitUntil { texts().any { it.startsWith("Short tummy") } }
        println(texts())
    }
}
