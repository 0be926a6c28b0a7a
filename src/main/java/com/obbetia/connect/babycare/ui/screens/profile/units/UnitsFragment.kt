/*
 * Wires the units screen: the toolbar back button goes back through the router, and each of the
 * view model's four unit controls is bound to its matching layout view.
 */
package com.obbetia.connect.babycare.ui.screens.profile.units

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_units.view.*

class UnitsFragment : BaseFragment<UnitsViewModel>() {

    override fun onBindViewModel(vm: UnitsViewModel) {
        vm.run {

            // Every view!! here throws if the fragment's view is null when binding runs.
            bindTo(view!!.toolbar.backButtonClicks) { router.back() }

            bindTo(vm.weight, view!!.weight)
            bindTo(vm.temperature, view!!.temperature)
            bindTo(vm.length, view!!.length)
            bindTo(vm.volume, view!!.volume)
        }
    }

    override fun inflateLayout(): Int = R.layout.fragment_units
}
