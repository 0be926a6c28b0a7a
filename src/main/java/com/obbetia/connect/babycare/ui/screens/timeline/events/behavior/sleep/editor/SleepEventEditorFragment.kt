/*
 * Screen for editing a sleep event: it inflates the layout, switches a view flipper when the
 * toolbar tab changes, and binds each widget to the matching control or action of
 * SleepEventEditorViewModel. The nested Dagger module reads the arguments written by newInstance
 * and builds the ScreenParams that the view model's constructor takes. A fragment created without
 * those arguments still gets ScreenParams, with a null event id and no return to the timeline.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.editor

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

import kotlinx.android.synthetic.main.fragment_sleep_event_editor.*

class SleepEventEditorFragment : BaseFragment<SleepEventEditorViewModel>(), NoBottomNavigable {
    
    companion object {
        private const val ARG_EVENT_ID = "eventId"
        private const val ARG_BACK_TO_TIMELINE = "backToTimeline"
        
        /**
         * A null eventId is stored as is and read back as null by provideScreenParams, which uses
         * the same two keys.
         */
        fun newInstance(eventId: String?, backToTimelineWhenFinished: Boolean)
            = SleepEventEditorFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_EVENT_ID, eventId)
                    putBoolean(ARG_BACK_TO_TIMELINE, backToTimelineWhenFinished)
                }
            }
    }
    
    @dagger.Module
    class Module {
        /**
         * A missing arguments bundle gives a null eventId, and the elvis makes
         * backToTimelineWhenFinished false. A missing key also yields false through the getBoolean
         * default.
         */
        @Provides
        fun provideScreenParams(fragment: SleepEventEditorFragment) =
            BaseEventEditorViewModel.ScreenParams(
                eventId = fragment.arguments?.getString(ARG_EVENT_ID),
                backToTimelineWhenFinished = fragment.arguments?.getBoolean(ARG_BACK_TO_TIMELINE,
                    false) ?: false
            )
    }
    
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_sleep_event_editor, container, false)
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // skip(1) drops the first index the stream emits, so only later tab changes reset the
        // stopwatch or flip the view.
        toolbar.currentTabIndex.skip(1).subscribe { currentTabIndex ->
            // Going back to the first tab resets a running stopwatch
            if (currentTabIndex == 0
                && stopwatch.stopwatchState == StopwatchView.StopwatchState.STARTED) {
                stopwatch.stopwatchState = StopwatchView.StopwatchState.INITIALIZED
            }

            // The flipper child index is taken straight from the tab index, so the tab order and
            // the order of the flipper's children must match.
            time_picker_view_flipper.displayedChild = currentTabIndex
        }
    }
    
    override fun onBindViewModel(vm: SleepEventEditorViewModel) {
        bindTo(toolbar.leftOptionTextButtonClicks, vm.cancelEditingAction)
        bindTo(toolbar.rightOptionTextButtonClicks, vm.finishEditingAction)

        bindTo(delete_btn.clicks(), vm.deleteAction)
        bindTo(vm.deleteButtonVisible) { delete_btn.setVisible(it) }
        
        bindTo(vm.startTime, start_date_time_picker)
        // Each new start time becomes the end picker's minimum, so an end time earlier than the
        // start cannot be picked.
        bindTo(vm.startTime.state) { originTime ->
            end_date_time_picker.minValue = originTime
        }

        bindTo(vm.endTime, end_date_time_picker)
        
        // The note text goes into the hint view, which is hidden when the note is empty.
        bindTo(vm.note) {
            hint_text.text = it
            hint_text.setVisible(it.isNotEmpty())
        }
        
        bindTo(vm.comment, comment_text.inputText)
        // The comment field is expanded only while its text has a non-whitespace character.
        bindTo(vm.comment.text) { text ->
            comment_text.expanded = !text.isBlank()
        }

        bindTo(vm.confirmationDialog, this::simpleDialog)

        bindTo(vm.finishScreenCommand) {
            router.back()
        }

        // Every child view the helper visits is disabled until the view model reports the event as
        // loaded.
        bindTo(vm.isLoaded) { isLoaded ->
            view?.forEachChildView { it.isEnabled = isLoaded }
        }
        
        // The view model forwards the stopwatch's start and end times into the two pickers.
        bindTo(vm.stopwatch, stopwatch)
    }
}
