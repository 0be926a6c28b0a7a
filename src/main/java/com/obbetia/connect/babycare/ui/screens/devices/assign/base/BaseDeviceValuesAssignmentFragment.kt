/*
 * Shared screen for assigning one device's readings. A subclass supplies the title and icon, and
 * this class sets up the toolbar and list. onBindViewModel then connects the view model's state,
 * the toolbar clicks and the confirmation dialog to them.
 */
package com.obbetia.connect.babycare.ui.screens.devices.assign.base

import android.os.Bundle
import android.support.annotation.DrawableRes
import android.view.View
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.peripheral.PeripheralDevicesEventsService.PeripheralDevicesEvent
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.views.simpleDialog
import com.obbetia.connect.babycare.ui.screens.devices.assign.base.views.DeviceValuesListAdapter
import kotlinx.android.synthetic.main.fragment_device_values_assignment.*

/**
 * Lists the readings of one device, each with a baby picker; cancel leaves them pending, finish
 * assigns the picked ones.
 */
abstract class BaseDeviceValuesAssignmentFragment<T : BaseDeviceValuesAssignmentViewModel<out PeripheralDevicesEvent>> :
    BaseFragment<T>() {

    @DrawableRes
    abstract fun getIconResId(): Int

    abstract fun getTitle(): String

    override fun inflateLayout() = R.layout.fragment_device_values_assignment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = getTitle()
        floating_icon.setImageResource(getIconResId())
        // A new adapter is made for each created view. onBindViewModel casts values_list.adapter
        // back to this type, so it has to be set here first.
        values_list.adapter = DeviceValuesListAdapter(requireContext())
    }

    override fun onBindViewModel(vm: T) {
        bindTo(vm.lastSyncText) { last_sync_text.text = getString(R.string.devices_last_sync, it) }
        bindTo(vm.items) { (values_list.adapter as DeviceValuesListAdapter).submitList(it) }
        // Toolbar clicks go straight into the view model's actions, and the fragment does no
        // handling of its own.
        bindTo(toolbar.leftOptionTextButtonClicks, vm.cancelAction)
        bindTo(toolbar.rightOptionTextButtonClicks, vm.finishAction)
        // Each dialog request is passed unchanged to simpleDialog with both of its values.
        bindTo(vm.confirmationDialog) { message, dc -> simpleDialog(message, dc) }
    }
}
