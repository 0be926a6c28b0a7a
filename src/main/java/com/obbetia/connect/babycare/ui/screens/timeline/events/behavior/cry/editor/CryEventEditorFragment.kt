/*
 * Editor for a cry event. It inflates its layout, and in onViewCreated it links the toolbar tabs
 * to a ViewSwitcher that swaps between the stopwatch and the date-time pickers. onBindViewModel
 * connects toolbar buttons, delete, pickers, note, comment, dialogs, loading state and stopwatch
 * to CryEventEditorViewModel in both directions. newInstance stores a nullable event id and a
 * back-to-timeline flag. The Dagger module reads these back into the shared editor ScreenParams,
 * so the argument keys must stay identical in both places.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ViewSwitcher
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.base.NoBottomNavigable
import com.obbetia.connect.babycare.ui.screens.common.views.forEachChildView
import com.obbetia.connect.babycare.ui.screens.common.views.setVisible
import com.obbetia.connect.babycare.ui.screens.common.views.simpleDialog
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.TabsToolbar
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.AddCommentExpandableButtonView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.DateTimePickerView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.TextWithHeaderView
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.views.StopwatchView
import com.jakewharton.rxbinding2.view.clicks
import dagger.Provides

class CryEventEditorFragment : BaseFragment<CryEventEditorViewModel>(), NoBottomNavigable {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_cry_event_editor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first emitted index is skipped, so only later tab changes reach this handler.
        view.findViewById<TabsToolbar>(R.id.toolbar).currentTabIndex
            .skip(1)
            .subscribe {
                // Returning to tab 0 while the stopwatch is running resets it to INITIALIZED
                // before the switch.
                if (it == 0 && view.findViewById<StopwatchView>(R.id.stopwatch).stopwatchState == StopwatchView.StopwatchState.STARTED) {
                    view.findViewById<StopwatchView>(R.id.stopwatch).stopwatchState = StopwatchView.StopwatchState.INITIALIZED
                }
                // The tab index is used directly as the child index, so the tab order must match
                // the ViewSwitcher child order; for example, selecting tab 1 shows the second
                // child.
                view.findViewById<ViewSwitcher>(R.id.time_picker_view_flipper).displayedChild = it

            }
    }

    /**
     * Every lookup uses view!! or view?...!!, so this must run while the fragment's view exists or
     * it throws.
     */
    override fun onBindViewModel(vm: CryEventEditorViewModel) {
        view!!.findViewById<TabsToolbar>(R.id.toolbar).leftOptionTextButtonClicks bindTo vm.cancelEditingAction

        view!!.findViewById<TabsToolbar>(R.id.toolbar).rightOptionTextButtonClicks bindTo vm.finishEditingAction

        view!!.findViewById<Button>(R.id.delete_btn).clicks() bindTo vm.deleteAction

        vm.deleteButtonVisible bindTo { view!!.findViewById<Button>(R.id.delete_btn).setVisible(it) }

        vm.startTime.bindTo(view?.findViewById<DateTimePickerView>(R.id.start_date_time_picker)!!)

        // Each new start time becomes the end picker's minimum, which keeps the end from being
        // picked before the start.
        vm.startTime.state bindTo {
            view!!.findViewById<DateTimePickerView>(R.id.end_date_time_picker).minValue = it
        }

        vm.endTime.bindTo(view?.findViewById<DateTimePickerView>(R.id.end_date_time_picker)!!)

        // An empty note hides the hint view instead of showing blank text.
        vm.note bindTo {
            view!!.findViewById<TextWithHeaderView>(R.id.hint_text).text = it
            view!!.findViewById<TextWithHeaderView>(R.id.hint_text).setVisible(it.isNotEmpty())
        }

        vm.comment bindTo view?.findViewById<AddCommentExpandableButtonView>(R.id.comment_text)!!.inputText
        // The comment box is expanded whenever the text is not blank; for example, "  " leaves it
        // collapsed, while "a" expands it.
        vm.comment.text bindTo { view?.findViewById<AddCommentExpandableButtonView>(R.id.comment_text)!!.expanded = !it.isBlank() }

        vm.confirmationDialog bindTo this::simpleDialog

        vm.finishScreenCommand bindTo {
            router.back()
        }

        // While loading is false, every child view is disabled, which blocks input until the data
        // arrives.
        vm.isLoaded bindTo { isLoaded ->
            view?.forEachChildView { it.isEnabled = isLoaded }
        }

        vm.stopwatch.bindTo(view?.findViewById<StopwatchView>(R.id.stopwatch)!!)
    }

    companion object {
        private const val ARG_EVENT_ID = "eventId"
        private const val ARG_BACK_TO_TIMELINE = "backToTimeline"

        /**
         * eventId may be null; putString stores the null, and the module reads it back as null.
         */
        fun newInstance(eventId: String?, backToTimelineWhenFinished: Boolean) = CryEventEditorFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_EVENT_ID, eventId)
                putBoolean(ARG_BACK_TO_TIMELINE, backToTimelineWhenFinished)
            }
        }
    }

    @dagger.Module
    class Module {

        @Provides
        fun provideScreenParams(fragment: CryEventEditorFragment): BaseEventEditorViewModel.ScreenParams {
            return BaseEventEditorViewModel.ScreenParams(
                eventId = fragment.arguments?.getString(ARG_EVENT_ID),
                backToTimelineWhenFinished = fragment.arguments?.getBoolean(ARG_BACK_TO_TIMELINE, false) ?: false
            )
        }
    }
}
