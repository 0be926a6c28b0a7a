/*
 * Runs the screen that creates or edits a solid-food feeding event. newInstance stores the event
 * id and a back-to-timeline flag in the fragment arguments, and the dagger Module reads them back
 * into the ScreenParams that the view model is built with. onBindViewModel connects the toolbar,
 * the delete button, the pickers and the comment box to the view model. Clicks go to view model
 * actions, and the view model's state, dialogs and finish command come back to the views.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.editor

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
import kotlinx.android.synthetic.main.fragment_solid_food_event_editor.*
import kotlinx.android.synthetic.main.fragment_solid_food_event_editor.view.*

class SolidFoodEventEditorFragment : BaseFragment<SolidFoodEventEditorViewModel>(),
                                     NoBottomNavigable {

    companion object {

        /**
         * newInstance writes under these keys and provideScreenParams reads under them, so both
         * sides must keep using the same keys.
         */
        private const val ARG_EVENT_ID = "eventId"
        private const val ARG_BACK_TO_TIMELINE = "backToTimeline"

        /**
         * eventId may be null. It is stored as null and later comes back as null in ScreenParams.
         */
        fun newInstance(eventId: String?, backToTimelineWhenFinished: Boolean): SolidFoodEventEditorFragment {
            return SolidFoodEventEditorFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_EVENT_ID, eventId)
                    putBoolean(ARG_BACK_TO_TIMELINE, backToTimelineWhenFinished)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_solid_food_event_editor, container, false)
    }

    override fun onBindViewModel(vm: SolidFoodEventEditorViewModel) {

        // The view!! calls throw if the view does not exist yet, so this binding must run after
        // onCreateView has inflated the layout.
        view!!.toolbar.leftOptionTextButtonClicks.bindTo(vm.cancelEditingAction)
        view!!.toolbar.rightOptionTextButtonClicks.bindTo(vm.finishEditingAction)
        view!!.delete_btn.clicks().bindTo(vm.deleteAction)

        vm.deleteButtonVisible.bindTo { delete_btn.setVisible(it) }

        vm.startTime.bindTo(date_time_picker)

        vm.amount.bindTo(height_picker)

        // The note text is shown only when it is non-empty, so an empty string hides the label
        // completely.
        vm.note.bindTo { 
            hint_text.text = it
            hint_text.setVisible(it.isNotEmpty())
         }

        vm.comment.bindTo(comment_text.inputText)
        // The comment box opens only for non-blank text, so a comment of just spaces leaves it
        // collapsed.
        vm.comment.text.bindTo { comment_text.expanded = it.isNotBlank() }

        vm.confirmationDialog.bindTo { title, message -> this.simpleDialog(title, message) }

        vm.finishScreenCommand.bindTo { router.back() }

        // Inputs stay disabled until the event has been loaded
        vm.isLoaded.bindTo { isLoaded ->
            view?.forEachChildView { it.isEnabled = isLoaded }
        }
    }

    @dagger.Module
    class Module {

        @Provides
        fun provideScreenParams(fragment: SolidFoodEventEditorFragment): BaseEventEditorViewModel.ScreenParams {
            // If the arguments are missing, the eventId becomes null and the flag defaults to
            // false through both the getBoolean default and the elvis.
            return BaseEventEditorViewModel.ScreenParams(
                fragment.arguments?.getString(ARG_EVENT_ID),
                fragment.arguments?.getBoolean(ARG_BACK_TO_TIMELINE, false) ?: false
            )
        }
    }
}
