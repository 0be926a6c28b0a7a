/*
 * A base fragment for showing one event's details, with subclasses supplying the color, icon,
 * title and view model. onViewCreated inflates a shared layout, styles the toolbar and the
 * floating icon, and hides the stats button, comment and note. onBindViewModel then connects
 * toolbar clicks and the stats button to the view model's actions, and fills the toolbar and text
 * views from its states. The toolbar headline is shown only when the view model is a
 * BaseEventDetailsWithValueViewModel; otherwise it is cleared.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.common.details

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.EventEntity
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.views.setVisible
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import kotlinx.android.synthetic.main.fragment_base_event_details.*

abstract class BaseEventDetailsFragment<VM : BaseEventDetailsViewModel<Event>, Event : EventEntity> :
    BaseFragment<VM>() {

    abstract val toolbarColor: Int

    abstract val iconResId: Int

    abstract val title: String

    // Subclasses override this with false to keep the stats button hidden even after a comment
    // arrives.
    open val isStatsButtonVisible: Boolean
        get() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_base_event_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = title
        toolbar.color = toolbarColor
        toolbar.enableBackButton()
        toolbar.enableRightOptionTextButton(getString(R.string.general_edit))
        floating_icon.setImageResource(iconResId)
        // The icon gets the toolbar color; SRC_ATOP keeps the icon's shape but replaces its own
        // color.
        floating_icon.colorFilter = PorterDuffColorFilter(toolbarColor, PorterDuff.Mode.SRC_ATOP)
        // All three views start hidden; the comment and note bindings below decide whether they
        // appear.
        stats_btn.visibility = View.GONE
        comment_text.visibility = View.GONE
        hint_text.visibility = View.GONE

        // Only value-bearing view models give the headline a value, through eventValue in
        // onBindViewModel.
        if (viewModel !is BaseEventDetailsWithValueViewModel<*>) {
            toolbar.headline = null
        }
    }

    override fun onBindViewModel(vm: VM) {
        bindTo(toolbar.backButtonClicks, vm.finishScreenAction)
        bindTo(toolbar.rightOptionTextButtonClicks, vm.editEventAction)
        bindTo(vm.eventDateTime) { toolbar.overline = it }

        if (vm is BaseEventDetailsWithValueViewModel<*>) {
            bindTo(vm.eventValue) { toolbar.headline = it }
        }

        bindTo(vm.comment) {
            comment_text.text = it
            comment_text.setVisible(it.isNotEmpty())
            // Stats visibility is set only inside the comment binding, so the button stays hidden
            // until a comment value arrives, even when isStatsButtonVisible is true.
            stats_btn.setVisible(isStatsButtonVisible)
        }

        bindTo(vm.note) {
            hint_text.text = it
            hint_text.setVisible(it.isNotEmpty())
        }

        bindTo(vm.finishScreenCommand) {
            router.back()
        }

        // Clicks are mapped to Unit so they match the type of launchStatsAction.
        bindTo(RxView.clicks(stats_btn).map(AnyToUnit), vm.launchStatsAction)
    }
}
