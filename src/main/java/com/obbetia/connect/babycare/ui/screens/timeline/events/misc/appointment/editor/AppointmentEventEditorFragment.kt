/*
 * Builds the screen for editing an appointment event. newInstance stores an event id and a
 * back-to-timeline flag in the fragment arguments, and the Dagger module reads them back into
 * ScreenParams for the view model. onBindViewModel connects the inflated layout's widgets to the
 * view model: toolbar and delete-button clicks go into view model actions, while view model state
 * drives field contents, visibility, the confirmation dialog, closing the screen and whether child
 * views are enabled. onBindViewModel calls requireView, so it needs the view created in
 * onCreateView to exist.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.base.NoBottomNavigable
import com.obbetia.connect.babycare.ui.screens.common.views.forEachChildView
import com.obbetia.connect.babycare.ui.screens.common.views.setVisible
import com.obbetia.connect.babycare.ui.screens.common.views.simpleDialog
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.SimpleToolbar
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.AddCommentExpandableButtonView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.DateTimePickerView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.EditTextWithHeaderView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.TextWithHeaderView
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import dagger.Provides

class AppointmentEventEditorFragment : BaseFragment<AppointmentEventEditorViewModel>(), NoBottomNavigable {

    @dagger.Module
    class Module {
        /**
         * If the fragment has no arguments bundle, the event id becomes null and the
         * back-to-timeline flag falls back to false.
         */
        @Provides
        fun provideScreenParams(fragment: AppointmentEventEditorFragment): BaseEventEditorViewModel.ScreenParams = BaseEventEditorViewModel.ScreenParams(
            fragment.arguments?.getString(ARG_EVENT_ID),
            fragment.arguments?.getBoolean(ARG_BACK_TO_TIMELINE) ?: false,
        )
    }

    companion object {
        private const val ARG_EVENT_ID = "eventId"
        private const val ARG_BACK_TO_TIMELINE = "backToTimeline"

        /**
         * A null eventId is stored as is, so it reaches ScreenParams as null.
         */
        fun newInstance(eventId: String?, backToTimelineWhenFinished: Boolean): AppointmentEventEditorFragment {
            return AppointmentEventEditorFragment().apply {
                arguments = bundleOf(
                    ARG_EVENT_ID to eventId,
                    ARG_BACK_TO_TIMELINE to backToTimelineWhenFinished,
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_appointment_event_editor, container, false)
    }

    override fun onBindViewModel(vm: AppointmentEventEditorViewModel) {

        // The left toolbar text button cancels editing and the right one finishes it.
        requireView().findViewById<SimpleToolbar>(R.id.toolbar).apply {
            bindTo(leftOptionTextButtonClicks, vm.cancelEditingAction)
            bindTo(rightOptionTextButtonClicks, vm.finishEditingAction)
        }

        // Clicks are mapped to Unit before they are passed to the view model's delete action.
        bindTo(RxView.clicks(requireView().findViewById<Button>(R.id.delete_btn)).map(AnyToUnit), vm.deleteAction)
        bindTo(vm.deleteButtonVisible) { requireView().findViewById<Button>(R.id.delete_btn).setVisible(it) }

        bindTo(vm.startTime, requireView().findViewById<DateTimePickerView>(R.id.date_time_picker))
        bindTo(vm.title, requireView().findViewById<EditTextWithHeaderView>(R.id.title_text).inputText)
        // The hint row shows the view model's note and is hidden when the note is empty, so a note
        // of "" hides the row.
        bindTo(vm.note) { requireView().findViewById<TextWithHeaderView>(R.id.hint_text).text = it; requireView().findViewById<TextWithHeaderView>(R.id.hint_text).setVisible(it.isNotEmpty()) }
        bindTo(vm.comment, requireView().findViewById<AddCommentExpandableButtonView>(R.id.comment_text).inputText)
        // The comment widget is expanded only while the comment text has a non-whitespace
        // character, so a comment of three spaces leaves it collapsed.
        bindTo(vm.comment.text) { requireView().findViewById<AddCommentExpandableButtonView>(R.id.comment_text).expanded = it.isNotBlank() }

        bindTo(vm.confirmationDialog) { data, btnClickAction -> simpleDialog(data, btnClickAction) }
        bindTo(vm.finishScreenCommand) { router.back() }
        // Child views stay disabled until loading finishes. The call uses view? rather than
        // requireView, so it does nothing once the view is gone.
        bindTo(vm.isLoaded) { isLoaded -> view?.forEachChildView { it.isEnabled = isLoaded } }
    }
}
