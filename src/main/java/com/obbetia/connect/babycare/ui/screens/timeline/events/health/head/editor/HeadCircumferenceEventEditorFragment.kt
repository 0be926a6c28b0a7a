/*
 * Hosts the head circumference editor screen: it inflates the layout and, in onBindViewModel,
 * wires each view to the matching view model action or control. Clicks and the picker and comment
 * views feed the view model. Its outputs drive the delete button's visibility, the hint, comment
 * expansion, confirmation dialogs and closing the screen through the router. The event id and the
 * back-to-timeline flag travel through the fragment arguments. newInstance writes them and the
 * Dagger Module reads them back with the same keys.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.base.NoBottomNavigable
import com.obbetia.connect.babycare.ui.screens.common.views.setVisible
import com.obbetia.connect.babycare.ui.screens.common.views.forEachChildView
import com.obbetia.connect.babycare.ui.screens.common.views.simpleDialog
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel
import com.jakewharton.rxbinding2.view.clicks

import dagger.Provides

import kotlinx.android.synthetic.main.fragment_head_circumference_event_editor.view.*

class HeadCircumferenceEventEditorFragment : BaseFragment<HeadCircumferenceEventEditorViewModel>(), NoBottomNavigable {

    companion object {
        private const val ARG_EVENT_ID = "eventId"
        private const val ARG_BACK_TO_TIMELINE = "backToTimeline"

        /**
         * eventId may be null and is stored as is; the Module reads the arguments back under the
         * same keys, so renaming a key here without changing it there silently loses the value.
         */
        fun newInstance(eventId: String?, backToTimelineWhenFinished: Boolean): HeadCircumferenceEventEditorFragment {
            val fragment = HeadCircumferenceEventEditorFragment()
            val args = Bundle()
            args.putString(ARG_EVENT_ID, eventId)
            args.putBoolean(ARG_BACK_TO_TIMELINE, backToTimelineWhenFinished)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_head_circumference_event_editor, container, false)

    override fun onBindViewModel(vm: HeadCircumferenceEventEditorViewModel) {

        // The left toolbar text button cancels editing and the right one finishes it; swapping
        // these bindings swaps the toolbar buttons' actions.
        view!!.toolbar.leftOptionTextButtonClicks bindTo vm.cancelEditingAction
        view!!.toolbar.rightOptionTextButtonClicks bindTo vm.finishEditingAction

        view!!.delete_btn.clicks() bindTo vm.deleteAction

        // The delete button starts with whatever visibility the layout gives it and then follows
        // deleteButtonVisible.
        vm.deleteButtonVisible bindTo {
            view!!.delete_btn.setVisible(it)
        }

        vm.startTime.bindTo(view!!.date_time_picker)
        vm.circumference.bindTo(view!!.head_size_picker)

        // An empty note both clears the hint text and hides it, so no blank hint row remains.
        vm.note bindTo { str ->
            view!!.hint_text.text = str
            view!!.hint_text.setVisible(str.isNotEmpty())
        }

        vm.comment bindTo view!!.comment_text.inputText

        // The comment field is expanded only for text with a non-space character, so "  " leaves
        // it collapsed.
        vm.comment.text.bindTo {
            view!!.comment_text.expanded = it.isNotBlank()
        }

        // Each confirmation the view model emits is shown through simpleDialog on this fragment.
        vm.confirmationDialog bindTo this::simpleDialog

        // Closing the editor is a single router.back().
        vm.finishScreenCommand bindTo {
            router.back()
        }

        // Inputs stay disabled until the event has been loaded
        vm.isLoaded bindTo { loaded ->
            view?.forEachChildView { child -> child.isEnabled = loaded }
        }
    }

    @dagger.Module
    class Module {
        /**
         * Built from the fragment's arguments, so it needs an instance created by newInstance.
         */
        @Provides
        fun provideScreenParams(fragment: HeadCircumferenceEventEditorFragment): BaseEventEditorViewModel.ScreenParams {
            val eventId = fragment.arguments?.getString(ARG_EVENT_ID)
            // With no arguments bundle, or no stored flag, this falls back to false.
            val backToTimeline = fragment.arguments?.getBoolean(ARG_BACK_TO_TIMELINE, false) ?: false
            return BaseEventEditorViewModel.ScreenParams(eventId, backToTimeline)
        }
    }

}
