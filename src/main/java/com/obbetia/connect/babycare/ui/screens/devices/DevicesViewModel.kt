/*
 * Drives the devices screen from two setup flags kept in preferences. Tapping the scale or
 * thermometer goes straight to that device's setup screen when its flag is false. When the flag is
 * true, the tap opens a shared dialog whose choice picks between transfer, forgetting the device,
 * or nothing. Bluetooth client states from the manager can open a permission request or a dialog,
 * and accepting a dialog raises a command to open the matching system settings. Forgetting a
 * device clears its preference flag, and the preference subscriptions carry that change into the
 * screen state.
 */
package com.obbetia.connect.babycare.ui.screens.devices

import android.Manifest.permission
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.utils.bindings.TextFormattingUtils
import com.obbetia.connect.babycare.app.utils.toObservable
import com.obbetia.connect.babycare.domain.peripheral.BluetoothHealthThermometerService
import com.obbetia.connect.babycare.domain.peripheral.BluetoothManager
import com.obbetia.connect.babycare.domain.preferences.ApplicationPreferences
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.polidea.rxandroidble2.RxBleClient
import de.renvivex.archlib.controls.DialogControl
import de.renvivex.archlib.controls.RuntimePermissionControl
import de.renvivex.archlib.controls.dialogControl
import de.renvivex.archlib.controls.runtimePermissionsControl
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.Maybe
import javax.inject.Inject

class DevicesViewModel @Inject constructor(
    val prefs: ApplicationPreferences,
    val router: Router,
    val resources: ResourcesProvider,
    bluetoothManager: BluetoothManager,
    thermometerService: BluetoothHealthThermometerService
) : LibViewModel() {
    /**
     * Result of devicesDialogControl, shared by both devices: TRANSFER_DATA maps to a screen,
     * FORGET_DEVICE clears the device's setup flag, and CANCEL leads to no navigation.
     */
    enum class DialogResult {
        TRANSFER_DATA,
        FORGET_DEVICE,
        CANCEL
    }

    val scaleAction: Action<Unit> = Action()
    val thermometerAction: Action<Unit> = Action()

    val scaleSetupState: State<Boolean> = State()
    val thermometerSetupState: State<Boolean> = State()

    val devicesDialogControl: DialogControl<Unit, DialogResult> = dialogControl(this)
    val bluetoothStateDialogControl: DialogControl<CharSequence, DialogControl.GenericDialogResult> =
        dialogControl(this)

    val coarseLocationPermission: RuntimePermissionControl =
        runtimePermissionsControl(this, permission.ACCESS_FINE_LOCATION)

    val showLocationSettingsCommand: Command<Unit> = Command(0)
    val showBluetoothSettingsCommand: Command<Unit> = Command(0)

    /**
     * The states are seeded from the current preference values before the preference observables
     * are subscribed, so each state holds a value from construction onward.
     */
    init {
        set(scaleSetupState, prefs.scaleSetUp.get())
        set(thermometerSetupState, prefs.thermometerSetUp.get())

        prefs.scaleSetUp.toObservable().subscribe { set(scaleSetupState, it) }.untilDestroy()
        prefs.thermometerSetUp.toObservable().subscribe { set(thermometerSetupState, it) }.untilDestroy()

        // flatMapMaybe turns each tap into zero or one Screen, and an empty Maybe ends that tap
        // without calling the router.
        scaleAction.observable
            .flatMapMaybe {
                // The flag is read from the preference at tap time rather than from
                // scaleSetupState.
                if (prefs.scaleSetUp.get()) {
                    devicesDialogControl.showForResult(Unit)
                        .flatMap {
                            when (it) {
                                // For the scale, transfer goes to Screen.ScaleSetup, the same
                                // target as an unset scale, while the thermometer has its own
                                // transfer screen.
                                DialogResult.TRANSFER_DATA -> Maybe.just(Screen.ScaleSetup)
                                DialogResult.FORGET_DEVICE -> {
                                    prefs.scaleSetUp.set(false)
                                    Maybe.empty()
                                }
                                DialogResult.CANCEL -> Maybe.empty()
                            }
                        }
                } else {
                    Maybe.just(Screen.ScaleSetup)
                }
            }
            .subscribe { router.forwardTo(it) }
            .untilDestroy()

        thermometerAction.observable
            .flatMapMaybe {
                if (prefs.thermometerSetUp.get()) {
                    devicesDialogControl.showForResult(Unit)
                        .flatMap {
                            when (it) {
                                DialogResult.TRANSFER_DATA -> Maybe.just(Screen.ThermometerTransfer)
                                DialogResult.FORGET_DEVICE -> {
                                    prefs.thermometerSetUp.set(false)
                                    // Forgetting the thermometer also unpairs through the
                                    // thermometer service, whereas the scale branch only clears
                                    // its flag.
                                    thermometerService.unpairDevices()
                                    Maybe.empty()
                                }
                                DialogResult.CANCEL -> Maybe.empty()
                            }
                        }
                } else {
                    Maybe.just(Screen.ThermometerSetup)
                }
            }
            .subscribe { router.forwardTo(it) }
            .untilDestroy()

        // Any open Bluetooth dialog is dismissed before each new state is handled, so a dialog for
        // an earlier state does not stay on screen.
        bluetoothManager.states.subscribe {
            bluetoothStateDialogControl.dismiss()

            when (it) {
                // A missing location permission triggers a runtime request, and its result is not
                // used here.
                RxBleClient.State.LOCATION_PERMISSION_NOT_GRANTED ->
                    coarseLocationPermission.request().subscribe().untilDestroy()
                // Disabled and unavailable Bluetooth share one message, and only an Accepted
                // result sets the settings command, so any other result does nothing.
                RxBleClient.State.BLUETOOTH_NOT_ENABLED, RxBleClient.State.BLUETOOTH_NOT_AVAILABLE ->
                    bluetoothStateDialogControl.showForResult(getBluetoothDialogMessage())
                        .filter { result -> result == DialogControl.GenericDialogResult.Accepted }
                        .subscribe { set(showBluetoothSettingsCommand, Unit) }
                        .untilDestroy()
                // Disabled location services get their own message, and on acceptance the location
                // settings command is set.
                RxBleClient.State.LOCATION_SERVICES_NOT_ENABLED ->
                    bluetoothStateDialogControl.showForResult(
                        resources.getString(
                            R.string.devices_enable_location_services_dialog_message
                        )
                    )
                        .filter { result -> result == DialogControl.GenericDialogResult.Accepted }
                        .subscribe { set(showLocationSettingsCommand, Unit) }
                        .untilDestroy()
                else -> {}
            }

        }.untilDestroy()
    }

    /**
     * Builds the Bluetooth dialog text by passing the string resource through
     * TextFormattingUtils.formatBluetoothWord, and the result is shown by
     * bluetoothStateDialogControl.
     */
    internal fun getBluetoothDialogMessage(): CharSequence {
        return TextFormattingUtils.formatBluetoothWord(
            resources.getString(
                R.string.devices_enable_bluetooth_dialog_message
            )
        )
    }
}
