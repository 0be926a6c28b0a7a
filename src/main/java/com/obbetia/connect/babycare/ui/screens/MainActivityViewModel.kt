/*
 * Sets up app-wide state and navigation for the main activity. Kotlin runs property initializers
 * and init blocks in declaration order, so the commands and dialog controls exist before either
 * init block subscribes. The first init block applies the measurement system. The second refreshes
 * an unvalidated token, picks the root screen from the stored token, and routes Bluetooth
 * thermometer and scale events to value-assignment screens. Token request results from
 * tokenManager drive both the redirect to login and the authorization gate on device events.
 * checkMinVersion is invoked from outside and fires showForceUpdateDialog when the build is too
 * old.
 */
package com.obbetia.connect.babycare.ui.screens

import com.obbetia.connect.babycare.BuildConfig
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.utils.toObservable
import com.obbetia.connect.babycare.domain.auth.isEmailValidated
import com.obbetia.connect.babycare.domain.auth.isGdprAccepted
import com.obbetia.connect.babycare.domain.auth.isUserBlocked
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity
import com.obbetia.connect.babycare.domain.peripheral.PeripheralDevicesEventsService
import com.obbetia.connect.babycare.domain.preferences.ApplicationPreferences
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection
import com.gojuno.koptional.rxjava2.filterSome
import de.renvivex.archlib.controls.DialogControl
import de.renvivex.archlib.controls.dialogControl
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class MainActivityViewModel @Inject constructor(
    private val applicationPreferences: ApplicationPreferences,
    private val peripheralDevicesEventsService: PeripheralDevicesEventsService,
    private val router: Router,
    private val resourcesProvider: ResourcesProvider,
    private val babyService: BabyService,
    private val tokenManager: AuthTokenManager
) : LibViewModel() {

    companion object {
        /**
         * Compared against the default locale's country code after lowercasing, so a country of
         * "GB" or "US" selects the imperial system and every other code selects metric.
         */
        private const val LOCALE_GB = "gb"
        private const val LOCALE_US = "us"
    }

    /**
     * Emitted without a payload when the required minimum version is numerically higher than this
     * build's version name.
     */
    val showForceUpdateDialog = Command<Unit>()

    /**
     * Keeps the current minVersion subscription so that a repeated checkMinVersion call can
     * dispose it first, rather than stacking subscriptions that would each show the dialog.
     */
    private var minVersionDisposable: Disposable? = null

    /**
     * Dialog texts.
     */
    data class DialogTexts(
            val title: String? = null,
            val message: String
    )

    /**
     * Update measurement system.
     */
    val updateMeasurementSystemAction = Action<Unit>()

    /**
     * Dialog for errors regarding authentication. Input = message, Output = nothing.
     */
    val errorDialog: DialogControl<DialogTexts, Unit> = dialogControl()

    /**
     * Applies units once immediately, then again each time updateMeasurementSystemAction fires,
     * for as long as the view model lives.
     */
    init {
        updateMeasurementSystem()
        updateMeasurementSystemAction.observable
                .subscribe {
                    updateMeasurementSystem()
                }
                .untilDestroy()
    }

    fun checkMinVersion() {
        Timber.d("checkMinVersion")
        // Drops the previous subscription before subscribing again, so only one observer reacts to
        // minVersion at a time.
        minVersionDisposable?.dispose()
        tokenManager.minVersion.subscribe { minVersion ->
            val currentVersion = BuildConfig.VERSION_NAME
            Timber.d("currentVersion: $currentVersion")
            // A null minVersion means no requirement is known, so nothing is shown.
            if(minVersion != null){
                Timber.d("minVersion: $minVersion")
                Timber.i("currentVersion.toNumericVersion(): ${currentVersion.toNumericVersion()}")
                Timber.i("minVersion.toNumericVersion(): ${minVersion.toNumericVersion()}")
                // For example, a minimum of "2.1.0" gives 2001000 and a current version of "2.0.5"
                // gives 2000005, so the dialog is shown. An unparseable minimum yields 0 and never
                // triggers it.
                if(minVersion.toNumericVersion() > currentVersion.toNumericVersion()){
                    showForceUpdateDialog.consumer.accept(Unit)
                    Timber.e("err")
                }else{
                    Timber.i("ok")
                }
            }
        }.also { minVersionDisposable = it }
                .untilDestroy()
    }

    /**
     * translate a string version number into a number n = M*1000000 + m*1000 + s
     */

    private fun String.toNumericVersion(): Int {
        // Any failure returns 0. "1.2" fails on the missing third part, and "1.2.3-beta" fails on
        // toInt. Parts after the third are ignored, and a part of 1000 or more spills into the
        // next place.
        return try {
            val splitVersion = this.split('.')
            splitVersion[0].toInt() * 1000000 + splitVersion[1].toInt() * 1000 + splitVersion[2].toInt()
        } catch (e: Exception) {
            0
        }
    }


    /**
     * Runs after the measurement init block, and after errorDialog exists, which the token
     * subscription in setupInitialScreen relies on.
     */
    init {
        checkAuthTokenExpiration()
        setupInitialScreen()
        setupBluetoothDevices()
    }

    override fun onBind() {
        // Not used
    }

    /**
     * Check current auth token state and execute refresh for it if necessary.
     */
    private fun checkAuthTokenExpiration() {
        // Only acts when a token is stored. The refresh result is not consumed here; the
        // subscription is just kept alive until destroy.
        tokenManager.latestToken?.let { authToken ->
            if (!authToken.isEmailValidated) {
                // If user email is not validated, refresh the auth token to check if it still necessary
                tokenManager
                        .refreshToken()
                        .subscribe()
                        .untilDestroy()
            }
        }
    }

    /**
     * If devices have been set up and the user is authorized, open the values assignment screen
     * for every device whose events emit something.
     */
    private fun setupBluetoothDevices() {
        // Ignores the emitted result and rereads latestToken, so authorization means not blocked
        // and GDPR accepted, and is false with no token. publish().autoConnect(2) shares one
        // upstream subscription and connects only once both device flows have subscribed.
        val userAuthorizedState = tokenManager
                .accessTokensRequestResults
                .map { tokenRequestResult ->
                    tokenManager.latestToken?.let { authToken ->
                        !authToken.isUserBlocked && authToken.isGdprAccepted
                    } ?: false
                }
                .publish()
                .autoConnect(2)

        // combineLatest waits for both the setup preference and an authorization value. switchMap
        // then swaps between live events and an empty stream. For example, setup true and
        // authorized false maps to false, which cancels the event subscription.
        val thermometerFlow = Observables
                .combineLatest(applicationPreferences.thermometerSetUp.toObservable(), userAuthorizedState)
                .map { (enabledState, authorized) -> if (enabledState) authorized else false }
                .switchMap { shouldShowSetup ->
                    if (shouldShowSetup) {
                        // Empty event lists are filtered out, so only lists with at least one
                        // reading lead to a screen.
                        peripheralDevicesEventsService
                                .thermometerEvents
                                .filter { it.isNotEmpty() }
                    } else {
                        Observable.empty<List<PeripheralDevicesEventsService.PeripheralDevicesEvent.Thermometer>>()
                    }
                }

        val scalesFlow = Observables
                .combineLatest(applicationPreferences.scaleSetUp.toObservable(), userAuthorizedState)
                .map { (enabledState, authorized) -> if (enabledState) authorized else false }
                .switchMap { shouldShowSetup ->
                    if (shouldShowSetup) {
                        // Same gating as the thermometer flow, applied to scale events and the
                        // scale setup preference.
                        peripheralDevicesEventsService
                                .scaleEvents
                                .filter { it.isNotEmpty() }
                    } else {
                        Observable.empty<List<PeripheralDevicesEventsService.PeripheralDevicesEvent.Scale>>()
                    }
                }

        // Each non-empty event list becomes its target screen. withLatestFrom drops screens until
        // the current baby has emitted a present value, because filterSome removes absent ones.
        Observable
                .merge(
                        thermometerFlow.map { Screen.ThermometerValuesAssignment },
                        scalesFlow.map { Screen.ScaleValuesAssignment }
                )
                .withLatestFrom(babyService.getCurrentBaby().toObservable().filterSome())
                .subscribe(
                        { (screenToOpen, baby) ->
                            val currentScreen = router.currentScreenKey
                            // On a setup or transfer screen, or when already on the target screen,
                            // the route is replaced instead of pushed, so the back stack does not
                            // grow with repeated events.
                            val isScaleOrThermometerSetup = currentScreen in listOf(
                                    Screen.ScaleSetup.key,
                                    Screen.ThermometerSetup.key,
                                    Screen.ThermometerTransfer.key
                            )
                            when {
                                currentScreen == screenToOpen.key || isScaleOrThermometerSetup -> router.replace(screenToOpen)
                                else -> router.forwardTo(screenToOpen)
                            }
                        },
                        { Timber.e(it) }
                )
                .untilDestroy()
    }

    /**
     * Update measurement system based on user prefs.
     */
    private fun updateMeasurementSystem() {
        // When units were never set manually, the locale decides the system. Otherwise the four
        // stored unit choices are applied.
        val manualSetup = applicationPreferences.unitsSetUp.get()
        val unitsCollection = resourcesProvider.unitsConverterCollection
        if (!manualSetup) {
            // For example, "US" becomes "us" and selects imperial, "DE" selects metric, and an
            // empty country also falls through to metric.
            Locale.getDefault().country.toLowerCase().let { localeCountryCode ->
                if (localeCountryCode == LOCALE_GB || localeCountryCode == LOCALE_US) {
                    unitsCollection.applySystem(UnitsConverterCollection.System.Imperial)
                } else {
                    unitsCollection.applySystem(UnitsConverterCollection.System.Metric)
                }
            }
        } else {
            unitsCollection.applyManually(
                    applicationPreferences.unitsWeight.get(),
                    applicationPreferences.unitsTemperature.get(),
                    applicationPreferences.unitsLength.get(),
                    applicationPreferences.unitsVolume.get()
            )
        }
    }

    /**
     * Check current app state and show initial screen respectively.
     */
    private fun setupInitialScreen() {
        val currentToken = tokenManager.latestToken

        // Order matters: no token goes to login, then a missing GDPR acceptance goes to the
        // privacy policy, and only then does the timeline load asynchronously.
        when {
            currentToken == null -> router.newRootScreen(Screen.UserLogin)
            !currentToken.isGdprAccepted -> router.newRootScreen(Screen.PrivacyPolicy)
            else -> {
                showTimeline()
            }
        }

        // Skipped while on login or register, so results arriving during sign-in do not reset
        // navigation.
        tokenManager
            .accessTokensRequestResults
            .subscribe { result ->
                if (router.currentScreenKey in listOf(Screen.UserLogin.key, Screen.UserRegister.key)) {
                    Timber.d("User is on one of the auth screens -> skipping token validation")
                } else {
                    val authToken = result.authToken
                    // && binds tighter than ||, giving three cases: a blocked token, a UserDeleted
                    // error, or neither a token nor an error. A null token that comes with some
                    // other error does not redirect.
                    val shouldRedirectToLogin = authToken != null && authToken.isUserBlocked
                            || result.error == AuthTokenManager.TokenRefreshError.UserDeleted
                            || authToken == null && result.error == null
                    Timber.d("Is user session invalid? - $shouldRedirectToLogin")
                    if (shouldRedirectToLogin) {
                        router.newRootScreen(Screen.UserLogin)
                    }
                    // Show separate messages when user is blocked or deleted.
                    if (authToken != null && authToken.isUserBlocked) {
                        Timber.d("User is blocked, showing popup")
                        errorDialog.show(DialogTexts(
                                title = resourcesProvider.getString(R.string.login_blocked_dialog_message_title),
                                message = resourcesProvider.getString(R.string.login_blocked_dialog_message)
                        ))
                    } else if (result.error == AuthTokenManager.TokenRefreshError.UserDeleted) {
                        Timber.d("User is deleted, showing popup")
                        errorDialog.show(DialogTexts(
                                title = resourcesProvider.getString(R.string.login_deleted_dialog_message_title),
                                message = resourcesProvider.getString(R.string.login_deleted_dialog_message)
                        ))
                    }
                }
            }
            .untilDestroy()
    }

    /**
     * Open Timeline when user is not missing data.
     */
    private fun showTimeline() {
        // take(1) reads a single snapshot of babies on the io scheduler. No observeOn is applied,
        // so the router is called on the thread that delivers the list.
        babyService.allBabies
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe { babies ->
                    Timber.d("Babies loaded from database: $babies")
                    Timber.d("Current baby ID: ${babyService.currentBabyId}")
                    if (babies.isNotEmpty()) {
                        // Keeps the stored current baby if it is still in the list. Otherwise the
                        // first baby becomes current, together with its color scheme.
                        val selectedBaby = babies.firstOrNull { it.id == babyService.currentBabyId }
                        if (selectedBaby != null) {
                            router.newRootScreen(Screen.Timeline)
                        } else {
                            // The list was checked non-empty above, so index 0 exists.
                            val default = ArrayList<BabyEntity>(babies)[0]
                            babyService.setCurrentBaby(default.id, default.colorScheme)
                            router.newRootScreen(Screen.Timeline)
                        }
                    } else {
                        // With no babies, the editor replaces the current screen and is told to
                        // continue to the timeline once the editor is finished.
                        router.replace(Screen.BabyEditor(goToTimelineWhenFinished = true))
                    }
                }
                .untilDestroy()
    }
}
