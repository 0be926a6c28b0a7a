/*
 * Runs registration, login, token refresh, profile, password, deletion, upload, version and
 * legal-text calls against AccountServer and LegalServer over OkHttp and Retrofit. Account calls
 * go through a client whose interceptors attach the token held by AuthTokenManager and whose
 * authenticator refreshes it. The token and legal APIs use the plain client. AuthTokenManager
 * keeps its token in shared preferences, so building a second manager acts as an app restart.
 */
package com.obbetia.connect.babycare.domain.account

import android.app.Application
import android.util.Base64
import com.google.gson.GsonBuilder
import com.obbetia.connect.babycare.app.utils.Base64Decoder
import com.obbetia.connect.babycare.data.auth.AuthTokenSharedPreferenceStorage
import com.obbetia.connect.babycare.data.remote.account.AccountRemoteApi
import com.obbetia.connect.babycare.data.remote.account.interceptors.AcceptLanguageInterceptor
import com.obbetia.connect.babycare.data.remote.account.interceptors.AuthorizationInterceptor
import com.obbetia.connect.babycare.data.remote.account.interceptors.TokenAuthenticator
import com.obbetia.connect.babycare.data.remote.legalfrontend.LegalFrontendApi
import com.obbetia.connect.babycare.data.remote.token.TokenRemoteApi
import com.obbetia.connect.babycare.domain.auth.isEmailValidated
import com.obbetia.connect.babycare.domain.auth.isGdprAccepted
import com.obbetia.connect.babycare.domain.auth.isNewsletterSubscribed
import com.obbetia.connect.babycare.domain.auth.isUserBlocked
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager.TokenRefreshError
import com.obbetia.connect.babycare.domain.legalfrontend.LegalFrontEndApiService
import com.obbetia.connect.babycare.stubs.server.AccountServer
import com.obbetia.connect.babycare.stubs.server.LegalServer
import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The account, token and legal services joined as BabyCareAppModule joins them, against the
 * stand-in servers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountServicesTest {

    /**
     * JUnit creates a new instance for each test, so every test gets freshly started servers,
     * which tearDown stops.
     */
    private val accountServer = AccountServer().start()
    private val legalServer = LegalServer().start()
    private val context = RuntimeEnvironment.getApplication()
    private val gson = GsonBuilder().create()
    /**
     * The base client has a 2 MiB cache (2 × 1024 × 1024 bytes). The account client is derived
     * from it with newBuilder().
     */
    private val httpClient = OkHttpClient.Builder().cache(Cache(context.cacheDir, 2 * 1024 * 1024)).build()
    private val decoder = object : Base64Decoder {
        // Uses the URL-safe alphabet, matching the Base64url segments of a token.
        override fun decode(data: String): ByteArray = Base64.decode(data, Base64.URL_SAFE)
    }
    /**
     * Property initialisers run top to bottom. tokenManager is therefore built after accountServer
     * has its url and before accounts, whose interceptors and authenticator need it.
     */
    private val tokenManager = newTokenManager()
    private val accounts = AccountApiService(
            retrofit(httpClient.newBuilder()
                    .addInterceptor(AuthorizationInterceptor(tokenManager))
                    .addInterceptor(AcceptLanguageInterceptor())
                    .authenticator(TokenAuthenticator(tokenManager))
                    .build(), accountServer.url).create(AccountRemoteApi::class.java),
            gson)

    @After
    fun tearDown() {
        accountServer.stop()
        legalServer.stop()
    }

    private fun retrofit(client: OkHttpClient, url: String) = Retrofit.Builder()
            .client(client)
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /** A new manager on the same preferences, as after an app restart. */
    private fun newTokenManager() = AuthTokenManager(
            AuthTokenSharedPreferenceStorage(context),
            retrofit(httpClient, accountServer.url).create(TokenRemoteApi::class.java),
            decoder,
            gson)

    private fun register(password: String = PASSWORD) =
            accounts.register(EMAIL, password, AccountApiService.GENDER_FEMALE, "Anna", "Muster", false).blockingGet()

    private fun registerAndLogIn() {
        register()
        tokenManager.obtainNewToken(EMAIL, PASSWORD).blockingGet()
    }

    @Test
    fun registerThenLogIn() {
        // The password "abc" is refused with code 1002, the first proper registration passes, and
        // repeating it is refused with 1001.
        assertEquals(1002, register(password = "abc").error?.errorCode)
        assertNull(register().error)
        assertEquals(1001, register().error?.errorCode)

        val token = tokenManager.obtainNewToken(EMAIL, PASSWORD).blockingGet().authToken!!
        assertEquals("Anna", token.payload.firstName)
        // The fresh token's claims show GDPR accepted and the user not blocked. The email is not
        // yet validated because registration alone does not validate it.
        assertTrue(token.isGdprAccepted)
        assertFalse(token.isUserBlocked)
        assertFalse(token.isEmailValidated)
        assertEquals(token, tokenManager.accessTokensRequestResults.blockingFirst().authToken)
    }

    @Test
    fun wrongPasswordIsRefused() {
        register()
        val result = tokenManager.obtainNewToken(EMAIL, "wrong-password").blockingGet()
        assertNull(result.authToken)
        assertEquals(TokenRefreshError.InvalidGrant, result.error)
        // A refused login leaves no token stored.
        assertNull(tokenManager.latestToken)
    }

    @Test
    fun expiredTokenIsRefreshedAndSurvivesRestart() {
        registerAndLogIn()
        accountServer.validateEmail(EMAIL)
        accountServer.expireAccessTokens()

        // The expired token is refused, the refresh returns a token that carries the email
        // validation done in the meantime, and a new manager reads the same raw token from
        // preferences.
        assertEquals("Anna", accounts.getProfile().blockingGet().response?.firstName)
        val refreshed = tokenManager.latestToken!!
        assertTrue(refreshed.isEmailValidated)
        assertEquals(refreshed.rawToken, newTokenManager().latestToken?.rawToken)
    }

    @Test
    fun refusedRefreshEndsSessionWithoutRetry() {
        registerAndLogIn()
        accountServer.markDeleted(EMAIL)

        // With the account marked deleted, the refresh fails. The token is cleared, the results
        // stream holds (null, null), and no request is retried with a "Bearer null" header.
        assertNotNull(accounts.getProfile().blockingGet().error)
        assertNull(tokenManager.latestToken)
        assertEquals(AuthTokenManager.TokenRequestResult(null, null), tokenManager.accessTokensRequestResults.blockingFirst())
        assertTrue(accountServer.received.none { it.headers["authorization"] == "Bearer null" })
    }

    @Test
    fun profileUpdateRoundTrips() {
        registerAndLogIn()
        assertNull(accounts.updateProfile(AccountApiService.GENDER_MALE, "Ben", "Beispiel")
                .flatMap { accounts.subscribeToNewsletter() }
                .blockingGet().error)

        val profile = accounts.getProfile().blockingGet().response!!
        assertEquals(listOf("Ben", "Beispiel", AccountApiService.GENDER_MALE), listOf(profile.firstName, profile.lastName, profile.gender))
        assertTrue(accounts.isSubscribedToNewsletter(profile))
        // A refreshed token carries the newsletter subscription.
        assertTrue(tokenManager.refreshToken().blockingGet().authToken!!.isNewsletterSubscribed)
    }

    @Test
    fun restoreAndResetPassword() {
        register()
        assertNull(accounts.requestPasswordReset(EMAIL).blockingGet().error)
        // A made-up code is refused, while the code from the last mail the server recorded for
        // EMAIL is accepted. After that only the new password logs in.
        assertNotNull(accounts.setNewPassword("000000", EMAIL, "new-secret").blockingGet().error)
        assertNull(accounts.setNewPassword(accountServer.lastMail(EMAIL)!!.code, EMAIL, "new-secret").blockingGet().error)

        assertEquals(TokenRefreshError.InvalidGrant, tokenManager.obtainNewToken(EMAIL, PASSWORD).blockingGet().error)
        assertNotNull(tokenManager.obtainNewToken(EMAIL, "new-secret").blockingGet().authToken)
    }

    @Test
    fun deletingTheAccountEndsTheSession() {
        registerAndLogIn()
        assertNull(accounts.deleteUser().blockingGet().error)
        tokenManager.deleteToken() // as the account editor does after a successful delete

        // deleteToken also clears the preferences, so a new manager starts with no token. Logging
        // in again fails with UserDeleted.
        assertNull(newTokenManager().latestToken)
        assertEquals(TokenRefreshError.UserDeleted, tokenManager.obtainNewToken(EMAIL, PASSWORD).blockingGet().error)
    }

    @Test
    fun photoUploadCanBeLoadedBack() {
        registerAndLogIn()
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, 1, 2, 3)) }

        // The upload answers with a URL. Fetching it with the plain client must return exactly the
        // file's bytes.
        val url = accounts.uploadFile(photo).blockingGet().response!!
        val body = httpClient.newCall(Request.Builder().url(url).build()).execute().body()!!.bytes()
        assertArrayEquals(photo.readBytes(), body)
    }

    @Test
    fun minVersionAndLegalTextPerLanguage() {
        // The minimum version follows the server's current setting.
        accountServer.minVersion = "2.0.0"
        assertEquals("2.0.0", tokenManager.minVersion.blockingGet())

        val legal = LegalFrontEndApiService(retrofit(httpClient, legalServer.url).create(LegalFrontendApi::class.java), gson)
        // Legal texts are served per language. An unknown language code yields 404 in the error's
        // statusCode.
        assertEquals("<h1>Datenschutzerklärung</h1>", legal.getPrivacy("de").blockingGet().response?.content)
        assertEquals(404, legal.getImprint("xx").blockingGet().error?.statusCode)
    }

    companion object {
        /**
         * Every test uses the same address and password. Fresh servers per test keep an earlier
         * registration from turning a later one into a duplicate.
         */
        private const val EMAIL = "anna@example.org"
        private const val PASSWORD = "secret-1"
    }
}
