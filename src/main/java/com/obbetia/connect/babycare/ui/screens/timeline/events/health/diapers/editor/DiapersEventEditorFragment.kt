/*
 * Editor screen for creating or changing a diaper event. It inflates its layout, then
 * onBindViewModel connects toolbar buttons, the delete button, pickers and text fields to the view
 * model's actions and state. Commands from the view model drive dialogs and closing the screen.
 * The Dagger module reads the optional event id and the back-to-timeline flag from the arguments
 * into BaseEventEditorViewModel.ScreenParams.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.editor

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
import kotlinx.android.synthetic.main.fragment_diapers_event_editor.*

class DiapersEventEditorFragment :
    BaseFragment<DiapersEventEditorViewModel>(),
    NoBottomNavigable {

  // attachToRoot is false because the fragment framework adds the returned view to the container
  // itself.
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_diapers_event_editor, container, false)
  }

  override fun onBindViewModel(vm: DiapersEventEditorViewModel) {
    bindTo(toolbar.leftOptionTextButtonClicks, vm.cancelEditingAction)
    bindTo(toolbar.rightOptionTextButtonClicks, vm.finishEditingAction)
    bindTo(delete_btn.clicks(), vm.deleteAction)
    bindTo(vm.deleteButtonVisible) { visible -> delete_btn.setVisible(visible) }
    bindTo(vm.startTime, date_time_picker)
    bindTo(vm.content, content_picker)
    // The hint row is hidden whenever the note is empty, so no blank row shows.
    bindTo(vm.note) { note ->
      hint_text.text = note
      hint_text.setVisible(note.isNotEmpty())
    }
    bindTo(vm.comment, comment_text.inputText)
    // Expanded only when the comment has non-whitespace characters, so a comment of "  " stays
    // collapsed.
    bindTo(vm.comment.text) {
      comment_text.expanded = it.isNotBlank()
    }
    bindTo(vm.confirmationDialog, this::simpleDialog)
    // Whatever value the command carries, the screen just goes back through the router.
    bindTo(vm.finishScreenCommand) { router.back() }
    // Child views are disabled until loaded is true, so nothing can be edited before the event
    // data arrives; if the view is already gone, view?. skips the call.
    bindTo(vm.isLoaded) { loaded ->
      view?.forEachChildView { it.isEnabled = loaded }
    }
  }

  @dagger.Module
  class Module {
    /**
     * Unlike the details screen, the id stays null when absent, which the editor can treat as a
     * new event; a missing flag defaults to false.
     */
    @Provides
    fun provideScreenParams(fragment: DiapersEventEditorFragment) = BaseEventEditorViewModel.ScreenParams(
        eventId = fragment.arguments?.getString(ARG_EVENT_ID),
        backToTimelineWhenFinished = fragment.arguments?.getBoolean(ARG_BACK_TO_TIMELINE, false) ?: false)
  }

  companion object {

    private const val ARG_EVENT_ID = "eventId"
    private const val ARG_BACK_TO_TIMELINE = "backToTimeline"

    /**
     * A null eventId is stored as is, and the module reads it back as null.
     */
    fun newInstance(eventId: String?, backToTimelineWhenFinished: Boolean) = DiapersEventEditorFragment().apply {
      arguments = Bundle().apply {
        putString(ARG_EVENT_ID, eventId)
        putBoolean(ARG_BACK_TO_TIMELINE, backToTimelineWhenFinished)
      }
    }
  }
}
