/*
 * Thermometer screen for assigning synced device values. It gives the base fragment its title and
 * icon, and passes instance-state saving and restoring to its view model so that state survives
 * recreation.
 */
package com.obbetia.connect.babycare.ui.screens.devices.assign.thermometer

import android.os.Bundle
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.devices.assign.base.BaseDeviceValuesAssignmentFragment

class ThermometerValuesAssignmentFragment :
    BaseDeviceValuesAssignmentFragment<ThermometerValuesAssignmentViewModel>() {

    override fun getTitle(): String = getString(R.string.devices_thermometer)

    override fun getIconResId(): Int = R.drawable.ic_temperatur

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The bundle is null on a first creation, so restoreState runs only when the view is
        // rebuilt from saved state.
        savedInstanceState?.let { viewModel.restoreState(it) }
    }
}
