/*
 * Shows a dialog that lets the user pick a stats view mode (day, week, month or year) and reports
 * the choice through a ResultReceiver passed in the arguments. newDialog puts the requester code,
 * the option set and the receiver into the arguments bundle. onViewCreated reads these back, hides
 * the button for the requester's mode, then wires the buttons of one of two option sets. Each
 * click sends the chosen mode's integer code as the result code with a null bundle, then dismisses
 * the dialog. requester and options survive recreation by being saved in onSaveInstanceState and
 * restored in onViewCreated.
 */
package com.obbetia.connect.babycare.ui.screens.stats.events.common.dialogs.period

import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.stats.events.common.dialogs.period.data.StatsViewMode
import com.obbetia.connect.babycare.ui.screens.stats.events.common.dialogs.period.data.StatsViewModeOptions

class StatsViewModeDialogFragment : DialogFragment() {

    /**
     * Mode whose button onViewCreated hides; saved and restored across recreation, otherwise
     * DAY_VIEW.
     */
    var requester = StatsViewMode.DAY_VIEW
    /**
     * Saved with the instance state; the buttons onViewCreated wires follow the options value read
     * from the arguments, not this field.
     */
    var options = StatsViewModeOptions.DAY_WEEK_MONTH

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_dialog_stats_view_mode, container, false)
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Both enums are Serializable, so they go into the bundle as they are and are cast back in
        // onViewCreated.
        outState.putSerializable(REQUESTER, requester)
        outState.putSerializable(OPTIONS, options)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null only after recreation, when the saved values replace the field defaults.
        if(savedInstanceState!=null){
            requester = savedInstanceState.getSerializable(REQUESTER) as StatsViewMode
            options = savedInstanceState.getSerializable(OPTIONS) as StatsViewModeOptions
        }
        // Safe calls because the dialog or its window can be null.
        this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // The receiver stored by newDialog; every click listener sends its result through it.
        val resultReceiver = this.arguments?.getParcelable(RESULT_RECEIVER) as ResultReceiver
        this.arguments?.getInt(REQUESTER)!!
        // This local shadows the options field, so the when below matches the argument value.
        val options = this.arguments?.getSerializable(OPTIONS)!!
        // Matches on the integer code, so requester WEEK_VIEW (code 1) hides weekView; any other
        // code hides nothing.
        when (requester.mode) {
            StatsViewMode.DAY_VIEW.mode -> {
                this.requireView().findViewById<TextView>(R.id.dayView).visibility =
                    View.GONE
            }
            StatsViewMode.WEEK_VIEW.mode -> {
                this.requireView().findViewById<TextView>(R.id.weekView).visibility =
                    View.GONE
            }
            StatsViewMode.MONTH_VIEW.mode -> {
                this.requireView().findViewById<TextView>(R.id.monthView).visibility =
                    View.GONE
            }
            StatsViewMode.YEAR_VIEW.mode -> {
                this.requireView().findViewById<TextView>(R.id.yearView).visibility =
                    View.GONE
            }
            else -> {
            }
        }
        // With WEEK_MONTH_YEAR, dayView is hidden and weekView, monthView and yearView send 1, 2
        // and 3.
        when(options){
            StatsViewModeOptions.DAY_WEEK_MONTH ->
                showDayWeekMonth(resultReceiver)
            StatsViewModeOptions.WEEK_MONTH_YEAR ->
                showWeekMonthYear(resultReceiver)
        }
    }

    /**
     * Wires day, week and month to send codes 0, 1 and 2 and hides year; a button already hidden
     * for the requester stays hidden, so requester MONTH_VIEW leaves only day and week visible.
     */
    private fun showDayWeekMonth(resultReceiver: ResultReceiver){
        this.requireView().findViewById<TextView>(R.id.dayView).setOnClickListener {
            resultReceiver.send(StatsViewMode.DAY_VIEW.mode, null)
            // Dismisses right after sending, so one dialog reports one choice; the !! needs the
            // fragment to be shown as a dialog.
            this.dialog!!.dismiss()
        }
        this.requireView().findViewById<TextView>(R.id.weekView).setOnClickListener {
            resultReceiver.send(StatsViewMode.WEEK_VIEW.mode, null)
            this.dialog!!.dismiss()
        }
        this.requireView().findViewById<TextView>(R.id.monthView).setOnClickListener {
            resultReceiver.send(StatsViewMode.MONTH_VIEW.mode, null)
            this.dialog!!.dismiss()
        }
        this.requireView().findViewById<TextView>(R.id.yearView).visibility =
            View.GONE
    }

    /**
     * Mirror of showDayWeekMonth for the later three modes, with codes 1, 2 and 3.
     */
    private fun showWeekMonthYear(resultReceiver: ResultReceiver){
        this.requireView().findViewById<TextView>(R.id.dayView).visibility =
            View.GONE
        this.requireView().findViewById<TextView>(R.id.weekView).setOnClickListener {
            resultReceiver.send(StatsViewMode.WEEK_VIEW.mode, null)
            this.dialog!!.dismiss()
        }
        this.requireView().findViewById<TextView>(R.id.monthView).setOnClickListener {
            resultReceiver.send(StatsViewMode.MONTH_VIEW.mode, null)
            this.dialog!!.dismiss()
        }
        this.requireView().findViewById<TextView>(R.id.yearView).setOnClickListener {
            resultReceiver.send(StatsViewMode.YEAR_VIEW.mode, null)
            this.dialog!!.dismiss()
        }
    }

    // The support library's Fragment (28) has no requireView.
    private fun requireView(): View = view ?: throw IllegalStateException("Fragment $this has no view now")

    companion object {

        // REQUESTER holds an Int in the arguments but a Serializable enum in the saved state.
        const val REQUESTER = "REQUESTER"
        const val OPTIONS = "OPTIONS"
        const val RESULT_RECEIVER = "statsViewModeResultReceiver"

        // Use this instead of the constructor, since onViewCreated expects the receiver and
        // options in the arguments.
        fun newDialog(
            requester: StatsViewMode,
            options: StatsViewModeOptions,
            resultReceiver: ResultReceiver
        ) : StatsViewModeDialogFragment {
            val dialog = StatsViewModeDialogFragment()
            val args = Bundle()
                args.putInt(REQUESTER, requester.mode)
            args.putSerializable(OPTIONS, options)
            args.putParcelable(RESULT_RECEIVER, resultReceiver)
            dialog.arguments = args
            return dialog
        }
    }
}
