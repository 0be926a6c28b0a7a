/*
 * Editor screen for a height event, also marked NoBottomNavigable. newInstance stores an optional
 * event id and a back-to-timeline flag in the arguments. The nested module turns them into the
 * shared editor ScreenParams. onBindViewModel wires the toolbar buttons, delete button, date and
 * height pickers, note, comment, confirmation dialog and finish command to the view model. Input
 * stays disabled until the view model reports that loading is done.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.editor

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
import kotlinx.android.synthetic.main.fragment_height_event_editor.view.*

class HeightEventEditorFragment : BaseFragment<HeightEventEditorViewModel>(), NoBottomNavigable {
    @dagger.Module
    class Module {
        @Provides
        fun provideScreenParams(fragment: HeightEventEditorFragment): BaseEventEditorViewModel.ScreenParams {
            // A missing event id stays null here rather than becoming an empty string. The flag
            // falls back to false when either the arguments or the entry are absent.
            return BaseEventEditorViewModel.ScreenParams(
                fragment.arguments?.getString(ARG_EVENT_ID),
                fragment.arguments?.getBoolean(ARG_BACK_TO_TIMELINE, false) ?: false
            )
        }
    }

    companion object {
        private const val ARG_EVENT_ID = "eventId"
        private const val ARG_BACK_TO_TIMELINE = "backToTimeline"

        fun newInstance(eventId: String?, backToTimelineWhenFinished: Boolean): HeightEventEditorFragment {
            val fragment = HeightEventEditorFragment()

            val args = Bundle()
            // putString accepts null, so a null eventId is stored as-is and read back as null.
            args.putString(ARG_EVENT_ID, eventId)
            args.putBoolean(ARG_BACK_TO_TIMELINE, backToTimelineWhenFinished)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_height_event_editor, container, false)
    }

    // Every binding except the last dereferences view!!, so this must run only while the
    // fragment's view exists.
    override fun onBindViewModel(vm: HeightEventEditorViewModel) {
        bindTo(view!!.toolbar.leftOptionTextButtonClicks, vm.cancelEditingAction)
        bindTo(view!!.toolbar.rightOptionTextButtonClicks, vm.finishEditingAction)

        bindTo(
            view!!.delete_btn.clicks(),
            vm.deleteAction
        )
        bindTo(vm.deleteButtonVisible) { view!!.delete_btn.setVisible(it) }

        bindTo(vm.startTime, view!!.date_time_picker)
        bindTo(vm.height, view!!.height_picker)

        // The hint line is hidden whenever the note is empty and shown with its text otherwise.
        bindTo(vm.note) {
            view!!.hint_text.text = it
            view!!.hint_text.setVisible(it.isNotEmpty())
        }
        bindTo(vm.comment, view!!.comment_text.inputText)
        // The comment box expands only for text containing a non-whitespace character; for
        // example, "  " keeps it collapsed.
        bindTo(vm.comment.text) {
            view!!.comment_text.expanded = it.isNotBlank()
        }

        bindTo(vm.confirmationDialog, this::simpleDialog)

        // Finishing, whether by save, cancel or delete, is carried out here by a single
        // router.back().
        bindTo(vm.finishScreenCommand) {
            router.back()
        }

        // Inputs stay disabled until the event has been loaded
        bindTo(vm.isLoaded) { loaded ->
            view?.forEachChildView {
                // This binding uses a safe call on view, so a missing view skips the toggle
                // instead of throwing.
                it.isEnabled = loaded
            }
        }
    }
}
