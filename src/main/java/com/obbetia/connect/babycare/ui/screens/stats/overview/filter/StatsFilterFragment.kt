/*
 * Runs a statistics filter screen in which each entry-type view stands for one bit of a filter
 * mask. onBindViewModel sends toolbar clicks to cancel and finish, quick-select clicks to
 * selectAll and selectNone, and each type view's clicks to vm.toggle with that view's bit.
 * Selection flows back one way: each StatsFilter emitted by vm.filterControl goes to
 * setFilterSelection, which sets every type view's selected state, so clicks never change a view's
 * state directly. Each view must use the same bit value in its toggle binding and in
 * setFilterSelection.
 */
package com.obbetia.connect.babycare.ui.screens.stats.overview.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.base.NoBottomNavigable
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data.StatsFilter
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import kotlinx.android.synthetic.main.fragment_stats_filter.*

class StatsFilterFragment : BaseFragment<StatsFilterViewModel>(), NoBottomNavigable {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The false argument leaves attaching to the fragment framework, which adds the returned
        // view itself.
        return inflater.inflate(R.layout.fragment_stats_filter, container, false)
    }


    // Wires view clicks into the view model's inputs and its filterControl output back onto the
    // views.
    override fun onBindViewModel(vm: StatsFilterViewModel) {

        toolbar.apply {
                // The left text button cancels and the right one finishes; what each does is
                // decided by the view model.
                bindTo(leftOptionTextButtonClicks, vm.cancel)
                bindTo(rightOptionTextButtonClicks, vm.finish)
        }

        // This is the only place the type views' selected state is updated, and each emission
        // repaints all fourteen of them.
        bindTo(vm.filterControl) { filter: StatsFilter ->
            setFilterSelection(filter)
        }

        quickFilterAll.apply {
            // AnyToUnit turns each click into Unit, so the stream can feed selectAll here and
            // selectNone below.
            bindTo(RxView.clicks(this).map(AnyToUnit), vm.selectAll)
        }

        quickFilterNone.apply {
            bindTo(RxView.clicks(this).map(AnyToUnit), vm.selectNone)
        }

        // Each entry type is toggled by its own bit in the filter mask
        feeding_breast.apply {
            // The values are powers of two from 1 to 8192, so no two views share a bit, and each
            // is sent to vm.toggle as a Short.
            bindTo(RxView.clicks(this).map(AnyToUnit)) { vm.toggle.consumer.accept(1.toShort()) }
        }

        feeding_bottle.apply {
            bindTo(RxView.clicks(this).map(AnyToUnit)) { vm.toggle.consumer.accept(2.toShort()) }
        }
        feeding_pump.apply {
            bindTo(RxView.clicks(this).map(AnyToUnit)) { vm.toggle.consumer.accept(4.toShort()) }
        }
        feeding_regular_food.apply {
            bindTo(RxView.clicks(this).map(AnyToUnit)) { vm.toggle.consumer.accept(8.toShort()) }
        }
        behaviour_sleep.apply {
            // The behaviour group takes bits 16 and 32.
            bindTo(RxView.clicks(this).map(AnyToUnit)) { vm.toggle.consumer.accept(16.toShort()) }
        }
        behaviour_cry.apply {
            bindTo(RxView.clicks(this).map(AnyToUnit)) { vm.toggle.consumer.accept(32.toShort()) }
        }

        health_temperature.apply {
            // The health group takes bits 64 through 1024.
            bindTo(RxView.clicks(this).map(AnyToUnit)) { vm.toggle.consumer.accept(64.toShort()) }
        }

        health_height.apply {
            bindTo(RxView.clicks(this).map(AnyToUnit)) { vm.toggle.consumer.accept(128.toShort()) }
        }

        health_head_size.apply {
            bindTo(RxView.clicks(this).map(AnyToUnit)) { vm.toggle.consumer.accept(256.toShort()) }
        }

        health_diapers.apply {
            bindTo(RxView.clicks(this).map(AnyToUnit)) { vm.toggle.consumer.accept(512.toShort()) }
        }

        health_weight.apply {
            bindTo(RxView.clicks(this).map(AnyToUnit)) { vm.toggle.consumer.accept(1024.toShort()) }
        }

        misc_appointment.apply {
            // The misc group takes the top bits, 2048 through 8192; the next free bit, 16384,
            // still fits in a positive Short.
            bindTo(RxView.clicks(this).map(AnyToUnit)) { vm.toggle.consumer.accept(2048.toShort()) }
        }
        misc_foto.apply {
            bindTo(RxView.clicks(this).map(AnyToUnit)) { vm.toggle.consumer.accept(4096.toShort()) }
        }
        misc_note.apply {
            bindTo(RxView.clicks(this).map(AnyToUnit)) { vm.toggle.consumer.accept(8192.toShort()) }
        }

    }

    // Each view's bit here must match its toggle bit in onBindViewModel, or tapping one type would
    // highlight another.
    private fun setFilterSelection(filter: StatsFilter) {
        feeding_breast.isSelected = filter.isSelected(1.toShort())
        feeding_bottle.isSelected = filter.isSelected(2.toShort())
        feeding_pump.isSelected = filter.isSelected(4.toShort())
        feeding_regular_food.isSelected = filter.isSelected(8.toShort())

        behaviour_sleep.isSelected = filter.isSelected(16.toShort())
        behaviour_cry.isSelected = filter.isSelected(32.toShort())


        health_temperature.isSelected = filter.isSelected(64.toShort())
        health_height.isSelected = filter.isSelected(128.toShort())
        health_head_size.isSelected = filter.isSelected(256.toShort())
        health_diapers.isSelected = filter.isSelected(512.toShort())
        health_weight.isSelected = filter.isSelected(1024.toShort())


        misc_appointment.isSelected = filter.isSelected(2048.toShort())
        misc_foto.isSelected = filter.isSelected(4096.toShort())
        misc_note.isSelected = filter.isSelected(8192.toShort())
    }

}
