/*
 * Lays out the bottle-feeding event editor and wires its views to BottleEventEditorViewModel. In
 * onBindViewModel, toolbar and delete clicks feed the model's cancel, finish and delete actions.
 * The start time, amount and comment are bound to their picker and input views. The model's note,
 * dialog, finish command and loaded state update the screen. An event id, which may be null, and a
 * back-to-timeline flag travel from newInstance through the arguments bundle to the Dagger module,
 * which builds BaseEventEditorViewModel.ScreenParams from them.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.base.NoBottomNavigable
import com.obbetia.connect.babycare.ui.screens.common.views.forEachChildView
import com.obbetia.connect.babycare.ui.screens.common.views.setVisible
import com.obbetia.connect.babycare.ui.screens.common.views.simpleDialog
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.SimpleToolbar
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.AddCommentExpandableButtonView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.DateTimePickerView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.FreeInputNumberPickerView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.TextWithHeaderView
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel
import com.jakewharton.rxbinding2.view.clicks
import dagger.Provides

class BottleEventEditorFragment : BaseFragment<BottleEventEditorViewModel>(), NoBottomNavigable {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_bottle_event_editor, container, false)
    }

    override fun onBindViewModel(vm: BottleEventEditorViewModel) {
        // The left toolbar text button cancels editing and the right one finishes it.
        bindTo(requireView().findViewById<SimpleToolbar>(R.id.toolbar).leftOptionTextButtonClicks, vm.cancelEditingAction)
        bindTo(requireView().findViewById<SimpleToolbar>(R.id.toolbar).rightOptionTextButtonClicks, vm.finishEditingAction)
        bindTo(requireView().findViewById<Button>(R.id.delete_btn).clicks(), vm.deleteAction)
        // The view model decides whether deleting is offered, and the button's visibility follows
        // each emission.
        bindTo(vm.deleteButtonVisible) { requireView().findViewById<Button>(R.id.delete_btn).setVisible(it) }

        bindTo(vm.startTime, requireView().findViewById<DateTimePickerView>(R.id.date_time_picker))
        bindTo(vm.amountMilliliters, requireView().findViewById<FreeInputNumberPickerView>(R.id.height_picker))
        // The note header is hidden when the note is empty, so no blank hint block is left on
        // screen.
        bindTo(vm.note) {
            requireView().findViewById<TextWithHeaderView>(R.id.hint_text).text = it
            requireView().findViewById<TextWithHeaderView>(R.id.hint_text).setVisible(it.isNotEmpty())
        }
        bindTo(vm.comment, requireView().findViewById<AddCommentExpandableButtonView>(R.id.comment_text).inputText)
        // The comment view expands only for non-blank text, so a comment of only spaces stays
        // collapsed.
        bindTo(vm.comment.text) { requireView().findViewById<AddCommentExpandableButtonView>(R.id.comment_text).expanded = !it.isBlank() }

        bindTo(vm.confirmationDialog, this::simpleDialog)
        // When the view model finishes the screen, the router returns to the previous screen.
        bindTo(vm.finishScreenCommand) { router.back() }
        // The view may already be gone when this fires, hence the null-safe call. Children visited
        // by forEachChildView are enabled only while isLoaded is true.
        bindTo(vm.isLoaded) { view?.forEachChildView { child -> child.isEnabled = it } }
    }

    @dagger.Module
    class Module {
        @Provides
        fun provideScreenParams(fragment: BottleEventEditorFragment) = BaseEventEditorViewModel.ScreenParams(
            fragment.arguments?.getString(ARG_EVENT_ID),
            fragment.arguments?.getBoolean(ARG_BACK_TO_TIMELINE, false) ?: false,
        )
    }

    companion object {
        /**
         * These keys must match between newInstance and provideScreenParams.
         */
        private const val ARG_EVENT_ID = "eventId"
        private const val ARG_BACK_TO_TIMELINE = "backToTimeline"

        fun newInstance(eventId: String?, backToTimelineWhenFinished: Boolean) = BottleEventEditorFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_EVENT_ID, eventId)
                putBoolean(ARG_BACK_TO_TIMELINE, backToTimelineWhenFinished)
            }
        }
    }
}
