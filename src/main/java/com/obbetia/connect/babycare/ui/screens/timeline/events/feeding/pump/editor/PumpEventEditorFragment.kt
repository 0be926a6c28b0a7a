/*
 * Builds the screen for adding or editing a pump feeding event. newInstance packs an optional
 * event id and a back-to-timeline flag into the fragment arguments. The Dagger module reads them
 * back into ScreenParams for the view model. onBindViewModel then connects the toolbar, delete
 * button, pickers and comment field to the view model's actions and streams.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.editor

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
import com.jakewharton.rxbinding2.view.clicks
import dagger.Provides
import kotlinx.android.synthetic.main.fragment_pump_event_editor.*

class PumpEventEditorFragment : BaseFragment<PumpEventEditorViewModel>(), NoBottomNavigable {

    @dagger.Module
    class Module {
        @Provides
        fun provideScreenParams(fragment: PumpEventEditorFragment): BaseEventEditorViewModel.ScreenParams {
            // With no arguments bundle, the event id is null and the flag is false. getBoolean
            // also falls back to false when its key is absent.
            return BaseEventEditorViewModel.ScreenParams(
                    fragment.arguments?.getString(ARG_EVENT_ID),
                    fragment.arguments?.getBoolean(ARG_BACK_TO_TIMELINE, false) ?: false)
        }
    }

    companion object {

        private const val ARG_EVENT_ID = "eventId"
        private const val ARG_BACK_TO_TIMELINE = "backToTimeline"

        /**
         * A null eventId is stored as given.
         */
        fun newInstance(eventId: String?, backToTimelineWhenFinished: Boolean) =
                PumpEventEditorFragment().apply {
                    arguments = Bundle().apply {

                        putString(ARG_EVENT_ID, eventId)
                        putBoolean(ARG_BACK_TO_TIMELINE, backToTimelineWhenFinished)
                    }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
        = inflater.inflate(R.layout.fragment_pump_event_editor, container, false)

    override fun onBindViewModel(vm: PumpEventEditorViewModel) {
        toolbar.leftOptionTextButtonClicks bindTo vm.cancelEditingAction
        toolbar.rightOptionTextButtonClicks bindTo vm.finishEditingAction

        delete_btn.clicks() bindTo vm.deleteAction
        vm.deleteButtonVisible bindTo { delete_btn.setVisible(it) }

        vm.startTime.bindTo(date_time_picker)
        vm.amountLeft.bindTo(amount_left_picker)
        vm.amountRight.bindTo(amount_right_picker)
        vm.amountTotal bindTo { total_amount_text.text = it }

        // The hint is shown only when the note is non-empty, so an empty note leaves no blank gap.
        vm.note bindTo {
            hint_text.text = it
            hint_text.setVisible(it.isNotEmpty())
        }

        vm.comment bindTo comment_text.inputText
        // The comment field expands only when its text has a non-whitespace character, so a
        // comment of only spaces stays collapsed.
        vm.comment.text bindTo { comment_text.expanded = it.isNotBlank() }
        vm.confirmationDialog bindTo this::simpleDialog

        // The emitted value is ignored; any emission navigates back through the router.
        vm.finishScreenCommand bindTo { router.back() }
        // Child views visited by forEachChildView are enabled only while loaded is true, which
        // blocks input before data arrives.
        vm.isLoaded bindTo { loaded -> view?.forEachChildView { it.isEnabled = loaded } }
    }
}
