/*
 * Editor for a weight event, shown without bottom navigation. newInstance stores an optional event
 * id and a back-to-timeline flag in the arguments. The Dagger module turns them into the shared
 * editor ScreenParams, passing a null id through unchanged. onBindViewModel sends toolbar and
 * delete clicks to the view model's actions and copies its state into the views: delete
 * visibility, the date and weight pickers, the note hint, the comment, dialogs and closing the
 * screen.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.editor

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

import kotlinx.android.synthetic.main.fragment_weight_event_editor.*

class WeightEventEditorFragment : BaseFragment<WeightEventEditorViewModel>(), NoBottomNavigable {

    companion object {
        private const val ARG_EVENT_ID = "eventId"
        private const val ARG_BACK_TO_TIMELINE = "backToTimeline"

        /**
         * A null eventId is stored as null, so reading it back in the module also gives null.
         */
        fun newInstance(eventId: String?, backToTimelineWhenFinished: Boolean) = WeightEventEditorFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_EVENT_ID, eventId)
                putBoolean(ARG_BACK_TO_TIMELINE, backToTimelineWhenFinished)
            }
        }
    }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_weight_event_editor, container, false)
    }

    override fun onBindViewModel(vm: WeightEventEditorViewModel) {
        toolbar.leftOptionTextButtonClicks bindTo vm.cancelEditingAction
        toolbar.rightOptionTextButtonClicks bindTo vm.finishEditingAction
        delete_btn.clicks() bindTo vm.deleteAction
        vm.deleteButtonVisible bindTo { delete_btn.setVisible(it) }
        vm.startTime.bindTo(date_time_picker)
        vm.weight.bindTo(weight_picker)
        // The hint is hidden when the note is empty, so no blank hint area is left on screen.
        vm.note bindTo {
            hint_text.text = it
            hint_text.setVisible(it.isNotEmpty())
        }
        vm.comment bindTo comment_text.inputText
        // The comment field is expanded only when the text has non-whitespace content. A blank
        // comment leaves it collapsed.
        vm.comment.text bindTo {
            comment_text.expanded = !it.isBlank()
        }
        vm.confirmationDialog bindTo this::simpleDialog
        // Closing only pops back here. The back-to-timeline flag is not read in this fragment; it
        // reaches the view model through ScreenParams.
        vm.finishScreenCommand bindTo { router.back() }
        // Inputs stay disabled until the event has been loaded
        vm.isLoaded bindTo { loaded ->
            view?.forEachChildView { it.isEnabled = loaded }
        }
    }

    @dagger.Module
    class Module {

        @Provides
        fun provideScreenParams(fragment: WeightEventEditorFragment): BaseEventEditorViewModel.ScreenParams {
            return BaseEventEditorViewModel.ScreenParams(
                    eventId = fragment.arguments?.getString(ARG_EVENT_ID),
                    backToTimelineWhenFinished = fragment.arguments?.getBoolean(ARG_BACK_TO_TIMELINE, false) ?: false
            )
        }
    }

}
