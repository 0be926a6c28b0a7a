/*
 * Shows scale and thermometer buttons, sends their clicks to the view model and repaints each
 * button from its setup-state stream. The view model also drives a bottom sheet of device actions,
 * a Bluetooth-state prompt, a coarse-location permission request and commands that open system
 * settings screens. The icons are mutated when the view is created so that the tinting later
 * affects only these buttons.
 */
package com.obbetia.connect.babycare.ui.screens.devices

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.support.design.widget.BottomSheetDialog
import android.view.View
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.common.views.simpleDialog
import com.jakewharton.rxbinding2.view.clicks
import kotlinx.android.synthetic.main.fragment_devices.*

class DevicesFragment : BaseFragment<DevicesViewModel>() {

    override fun inflateLayout() = R.layout.fragment_devices

    companion object {
        fun newInstance() = DevicesFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mutate() gives each icon its own drawable state, so later setTint calls do not spread to
        // other views that load the same drawable resource.
        rb_scale.buttonIcon?.mutate()
        rb_thermometer.buttonIcon?.mutate()
    }

    override fun onBindViewModel(vm: DevicesViewModel) {
        bindTo(rb_scale.clicks(), vm.scaleAction)
        bindTo(rb_thermometer.clicks(), vm.thermometerAction)
        // True means the device is set up: a white icon on the theme's primary color, or on black
        // when there is no context. False gives a dark gray icon on white.
        bindTo(vm.scaleSetupState) {
            if (it) {
                rb_scale.buttonIcon?.setTint(Color.WHITE)
                rb_scale.buttonBackground = ColorDrawable(context?.getAttributeColor(R.attr.colorPrimary) ?: Color.BLACK)
            } else {
                rb_scale.buttonIcon?.setTint(Color.DKGRAY)
                rb_scale.buttonBackground = ColorDrawable(Color.WHITE)
            }
        }
        bindTo(vm.thermometerSetupState) {
            if (it) {
                rb_thermometer.buttonIcon?.setTint(Color.WHITE)
                rb_thermometer.buttonBackground = ColorDrawable(context?.getAttributeColor(R.attr.colorPrimary) ?: Color.BLACK)
            } else {
                rb_thermometer.buttonIcon?.setTint(Color.DKGRAY)
                rb_thermometer.buttonBackground = ColorDrawable(Color.WHITE)
            }
        }
        // A new bottom sheet is built each time this control fires. Each of its three buttons
        // reports one DialogResult through dc.
        bindTo(vm.devicesDialogControl) { _, dc ->
            with(context!!) {
                BottomSheetDialog(this).run {
                    val contentView = layoutInflater.inflate(R.layout.view_dialog_device_actions, null).also { contentView ->

                        contentView.findViewById<TextView>(R.id.transfer_values_btn).setOnClickListener {
                            dc.sendResult(DevicesViewModel.DialogResult.TRANSFER_DATA)
                        }
                        contentView.findViewById<TextView>(R.id.remove_device_btn).setOnClickListener {
                            dc.sendResult(DevicesViewModel.DialogResult.FORGET_DEVICE)
                        }
                        contentView.findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
                            dc.sendResult(DevicesViewModel.DialogResult.CANCEL)
                        }
                    }
                    setContentView(contentView)
                    this
                }
            }.apply {
                // Cancelling the sheet reports CANCEL, the same result as the cancel button.
                setOnCancelListener { dc.sendResult(DevicesViewModel.DialogResult.CANCEL) }
            }
        }
        this.bindTo(vm.coarseLocationPermission, this)
        // The Bluetooth-state prompt reuses simpleDialog with OK and No labels, and its answer is
        // returned through dc.
        bindTo(vm.bluetoothStateDialogControl) { data, dc -> simpleDialog(data, getString(R.string.alert_ok), getString(R.string.alert_no), dc) }
        // The emitted value is ignored. Each emission opens the system Bluetooth settings screen.
        bindTo(vm.showBluetoothSettingsCommand) {
            startActivity(Intent().also {
                it.action = Settings.ACTION_BLUETOOTH_SETTINGS
            })
        }
        bindTo(vm.showLocationSettingsCommand) {
            startActivity(Intent().also {
                it.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            })
        }
    }
}
