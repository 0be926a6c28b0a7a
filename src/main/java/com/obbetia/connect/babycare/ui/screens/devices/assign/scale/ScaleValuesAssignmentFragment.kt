/*
 * Fills in the scale version of the device-values assignment screen by supplying its icon and
 * title. It also forwards instance state to the view model in both directions, and restoring
 * happens only when a saved Bundle exists.
 */
package com.obbetia.connect.babycare.ui.screens.devices.assign.scale

import android.os.Bundle

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.devices.assign.base.BaseDeviceValuesAssignmentFragment

class ScaleValuesAssignmentFragment : BaseDeviceValuesAssignmentFragment<ScaleValuesAssignmentViewModel>() {
    override fun getIconResId(): Int = R.drawable.ic_gewicht
    override fun getTitle(): String = getString(R.string.devices_scale)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            viewModel.restoreState(it)
        }
    }
}
