/*
 * Edits a note event through NoteEventEditorViewModel, which gets its event id and finish flag
 * from the ScreenParams that the nested Dagger module builds from the arguments written by
 * newInstance. onBindViewModel sends toolbar and delete clicks to view-model actions. It also
 * pushes view-model state back into the delete button, date picker, hint, comment field and
 * dialogs. A finish command leads to router.back().
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.editor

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
import kotlinx.android.synthetic.main.fragment_note_event_editor.view.*

class NoteEventEditorFragment : BaseFragment<NoteEventEditorViewModel>(), NoBottomNavigable {

    companion object {
        private const val ARG_EVENT_ID = "eventId"
        private const val ARG_BACK_TO_TIMELINE = "backToTimeline"
        /**
         * eventId may be null and is stored as it is. The module later reads it back as the
         * nullable id in ScreenParams.
         */
        fun newInstance(eventId: String?, backToTimelineWhenFinished: Boolean): NoteEventEditorFragment = NoteEventEditorFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_EVENT_ID, eventId)
                putBoolean(ARG_BACK_TO_TIMELINE, backToTimelineWhenFinished)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_note_event_editor, container, false)

    // Every binding dereferences view!!, so this must only run after onCreateView has produced the
    // view.
    override fun onBindViewModel(vm: NoteEventEditorViewModel) {
        bindTo(view!!.toolbar.leftOptionTextButtonClicks, vm.cancelEditingAction)
        bindTo(view!!.toolbar.rightOptionTextButtonClicks, vm.finishEditingAction)

        bindTo(view!!.delete_btn.clicks(), vm.deleteAction)

        bindTo(vm.deleteButtonVisible) {
            view!!.delete_btn.setVisible(it)
        }
        bindTo(vm.startTime, view!!.date_time_picker)
        // The hint label is hidden whenever the note string is empty.
        bindTo(vm.note) {
            view!!.hint_text.text = it
            view!!.hint_text.setVisible(it.isNotEmpty())
        }

        bindTo(vm.comment, view!!.comment_text.inputText)

        // The field expands only when the comment has a non-whitespace character, so text of only
        // spaces, such as "  ", leaves it collapsed.
        bindTo(vm.comment.text) {
            view!!.comment_text.expanded = !it.isBlank()
        }

        bindTo(vm.confirmationDialog) { title, content ->
            simpleDialog(title, content)
        }

        bindTo(vm.finishScreenCommand) {
            router.back()
        }
        // Inputs stay disabled until the event has been loaded
        bindTo(vm.isLoaded) { loaded ->
            view?.forEachChildView {
                // Every child visited by forEachChildView gets the same enabled flag, and it is
                // set again on each isLoaded emission.
                it.isEnabled = loaded
            }
        }
    }

    @dagger.Module
    class Module {
        /**
         * getBoolean already defaults to false. The elvis covers a null arguments bundle, and in
         * that case eventId is null too.
         */
        @Provides
        fun provideScreenParams(fragment: NoteEventEditorFragment): BaseEventEditorViewModel.ScreenParams {
            return BaseEventEditorViewModel.ScreenParams(
                eventId = fragment.arguments?.getString(ARG_EVENT_ID),
                backToTimelineWhenFinished = fragment.arguments?.getBoolean(ARG_BACK_TO_TIMELINE, false)
                    ?: false
            )
        }
    }
}
