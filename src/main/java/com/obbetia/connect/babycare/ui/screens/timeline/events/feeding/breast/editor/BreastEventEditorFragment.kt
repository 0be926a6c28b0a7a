/*
 * Editor screen for a breast-feeding event that inflates its layout and binds its widgets to the
 * view model's streams and actions. newInstance writes the event id and back-to-timeline flag into
 * the arguments, and the nested Dagger module reads them back as ScreenParams for the view model.
 * A tab toolbar picks which time-picker panel the flipper shows, and it also governs the
 * stopwatch.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.base.NoBottomNavigable
import com.obbetia.connect.babycare.ui.screens.common.views.forEachChildView
import com.obbetia.connect.babycare.ui.screens.common.views.setVisible
import com.obbetia.connect.babycare.ui.screens.common.views.simpleDialog
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.views.StopwatchView
import com.jakewharton.rxbinding2.view.clicks

import dagger.Provides

import kotlinx.android.synthetic.main.fragment_breast_event_editor.view.*

class BreastEventEditorFragment : BaseFragment<BreastEventEditorViewModel>(), NoBottomNavigable {

    companion object {
        private const val ARG_EVENT_ID = "eventId"
        private const val ARG_BACK_TO_TIMELINE = "backToTimeline"
        /**
         * The eventId may be null and is stored as is; provideScreenParams reads both values back
         * under the same keys.
         */
        fun newInstance(eventId: String?, backToTimelineWhenFinished: Boolean): BreastEventEditorFragment = BreastEventEditorFragment().apply {
            this.arguments = Bundle().apply {
                putString(ARG_EVENT_ID, eventId)
                putBoolean(ARG_BACK_TO_TIMELINE, backToTimelineWhenFinished)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_breast_event_editor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // skip(1) drops the first tab index emitted. Only later tab changes reset the stopwatch or
        // switch the flipper.
        this.view!!.toolbar.currentTabIndex.skip(1).subscribe {
            // Returning to tab 0 while the stopwatch runs resets it to INITIALIZED, so a running
            // timing is discarded.
            if (it == 0 && this.view!!.stopwatch.stopwatchState == StopwatchView.StopwatchState.STARTED) {
                this.view!!.stopwatch.stopwatchState = StopwatchView.StopwatchState.INITIALIZED
            }
            // The flipper child is chosen by tab index, so the tabs and the flipper children must
            // stay in the same order.
            this.view!!.time_picker_view_flipper.displayedChild = it
        }
    }

    override fun onBindViewModel(vm: BreastEventEditorViewModel) {

        bindTo(view!!.toolbar.leftOptionTextButtonClicks, vm.cancelEditingAction)
        bindTo(view!!.toolbar.rightOptionTextButtonClicks, vm.finishEditingAction)
        bindTo(view!!.delete_btn.clicks(), vm.deleteAction)
        bindTo(vm.deleteButtonVisible) { view!!.delete_btn.setVisible(it) }

        // start
        bindTo(vm.startTime, view!!.start_date_time_picker)

        // end
        bindTo(vm.startTime.state) {
            // The end picker's minimum follows the start time, so the end cannot be set before the
            // start.
            view!!.end_date_time_picker.minValue = it
        }
        bindTo(vm.endTime, view!!.end_date_time_picker)

        // side
        bindTo(vm.leftSide, view!!.side_switch.switchView)

        // extras
        bindTo(vm.note) {
            view!!.hint_text.text = it
            // The hint is hidden while the note is empty.
            view!!.hint_text.setVisible(it.isNotEmpty())
        }
        bindTo(vm.comment, view!!.comment_text.inputText)
        bindTo(vm.comment.text) {
            // The comment field stays expanded only while its text is not blank.
            view!!.comment_text.expanded = !it.isBlank()
        }

        bindTo(vm.confirmationDialog, this::simpleDialog)
        bindTo(vm.finishScreenCommand) {
            // Any emission of finishScreenCommand navigates back; its value is ignored.
            router.back()
        }

        bindTo(vm.isLoaded) {
            // Child views are disabled until the view model reports it has loaded, which blocks
            // input during loading.
            view?.forEachChildView { child -> child.isEnabled = it }
        }

        bindTo(vm.stopwatch, view!!.stopwatch)
    }

    @dagger.Module
    class Module {
        @Provides
        fun provideScreenParams(fragment: BreastEventEditorFragment): BaseEventEditorViewModel.ScreenParams {
            return BaseEventEditorViewModel.ScreenParams(
                fragment.arguments?.getString(ARG_EVENT_ID),
                fragment.arguments?.getBoolean(ARG_BACK_TO_TIMELINE, false) ?: false
            )
        }
    }
}
