/*
 * Builds the temperature event editor screen and connects its views to
 * TemperatureEventEditorViewModel. newInstance stores the event id and the back-to-timeline flag
 * in the fragment arguments, and the Dagger module reads them back into ScreenParams for the view
 * model. onBindViewModel sends toolbar and delete clicks to view model actions. View model streams
 * then drive the pickers, the note, the comment field, dialogs and closing through the router.
 * Every child view stays disabled until isLoaded reports true.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.editor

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

import kotlinx.android.synthetic.main.fragment_temperature_event_editor.view.*

class TemperatureEventEditorFragment : BaseFragment<TemperatureEventEditorViewModel>(), NoBottomNavigable {

    // Turns this fragment's arguments into the ScreenParams the view model is built with, so the
    // values given to newInstance reach it.
    @dagger.Module
    class Module {
        @Provides
        fun provideScreenParams(fragment: TemperatureEventEditorFragment): BaseEventEditorViewModel.ScreenParams {
            // If arguments is null, the id becomes null and the elvis turns the flag into false.
            return BaseEventEditorViewModel.ScreenParams(
                fragment.arguments?.getString(ARG_EVENT_ID),
                fragment.arguments?.getBoolean(ARG_BACK_TO_TIMELINE, false) ?: false
            )
        }
    }

    companion object {
        /**
         * These keys are shared by newInstance and provideScreenParams, so renaming one without
         * the other makes the module read null and false.
         */
        private const val ARG_EVENT_ID = "eventId"
        private const val ARG_BACK_TO_TIMELINE = "backToTimeline"

        /**
         * A null eventId is stored unchanged, and provideScreenParams reads it back as null.
         */
        fun newInstance(eventId: String?, backToTimelineWhenFinished: Boolean): TemperatureEventEditorFragment {
            return TemperatureEventEditorFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_EVENT_ID, eventId)
                    putBoolean(ARG_BACK_TO_TIMELINE, backToTimelineWhenFinished)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_temperature_event_editor, container, false)
    }

    override fun onBindViewModel(vm: TemperatureEventEditorViewModel) {
        requireView().toolbar.leftOptionTextButtonClicks bindTo vm.cancelEditingAction
        requireView().toolbar.rightOptionTextButtonClicks bindTo vm.finishEditingAction

        requireView().delete_btn.clicks() bindTo vm.deleteAction
        // The delete button shows or hides as the view model says.
        vm.deleteButtonVisible bindTo { isVisible ->
            requireView().delete_btn.setVisible(isVisible)
        }

        vm.startTime.bindTo(requireView().date_time_picker)
        vm.temperature.bindTo(requireView().temperature_picker)

        vm.note bindTo { text ->
            requireView().hint_text.text = text
            // The hint is hidden for an empty note, so an empty string leaves no blank line.
            requireView().hint_text.setVisible(text.isNotEmpty())
        }

        vm.comment bindTo requireView().comment_text.inputText

        // show additional comment field when we have it
        vm.comment.text bindTo {
            // Only non-blank text expands the field, so a comment of "  " keeps it collapsed.
            requireView().comment_text.expanded = it.isNotBlank()
        }

        // Each confirmation dialog the view model emits is shown through simpleDialog.
        vm.confirmationDialog bindTo this::simpleDialog

        vm.finishScreenCommand bindTo {
            // Leaves the screen through the router once the view model says editing is finished.
            router.back()
        }

        // disable all views until data is loaded
        vm.isLoaded bindTo { isLoaded ->
            view?.forEachChildView {
                // Uses view? and not requireView, so an emission after the view is gone does
                // nothing instead of throwing.
                it.isEnabled = isLoaded
            }
        }
    }

}
