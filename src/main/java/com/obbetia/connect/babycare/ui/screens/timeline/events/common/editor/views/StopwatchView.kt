/*
 * A start/stop/reset stopwatch view driven by one button that cycles INITIALIZED, STARTED,
 * STOPPED. While started, a Handler runnable recomputes elapsed whole seconds from the begin
 * timestamp once a second. Each new value is pushed to the currentDuration relay and shown in the
 * text view. Start and end times are derived from the begin timestamp and the elapsed seconds. The
 * state, timestamp and elapsed value survive view recreation through a Bundle-wrapped saved state.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.views

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.utils.TimeUtils
import com.jakewharton.rxrelay2.BehaviorRelay
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class StopwatchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    enum class StopwatchState {
        INITIALIZED, STARTED, STOPPED
    }

    /**
     * Epoch millis at which the current run began; reset to now on INITIALIZED and on STARTED, so
     * each start counts from zero.
     */
    private var beginTimestampMillis: Long = 0

    /**
     * Elapsed whole seconds; the initializer writes the field directly, so the setter first runs
     * on the first tick.
     */
    private var currentValue: Long = 0
        set(value) {
            field = value

            currentDuration.accept(value)
            updateText()
        }

    val currentDuration = BehaviorRelay.createDefault<Long>(currentValue)

    val startTime: ZonedDateTime
        get() = ZonedDateTime.ofInstant(Instant.ofEpochMilli(beginTimestampMillis), ZoneId.systemDefault())

    val endTime: ZonedDateTime
        get() = ZonedDateTime.ofInstant(Instant.ofEpochMilli(beginTimestampMillis).plusSeconds(currentValue), ZoneId.systemDefault())

    /**
     * The initializer does not run this setter, so init assigns INITIALIZED explicitly to set the
     * button text and a zero value.
     */
    var stopwatchState = StopwatchState.INITIALIZED
        set(value) {
            field = value

            when (field) {
                StopwatchState.INITIALIZED -> {
                    findViewById<Button>(R.id.toggle_btn).apply {
                        text = context.getString(R.string.general_start)
                    }
                    beginTimestampMillis = System.currentTimeMillis()
                    // Recomputes currentValue against the fresh timestamp, giving 0, which resets
                    // both relay and text.
                    onTimerTick()
                    stopTimer()
                }
                StopwatchState.STARTED -> {
                    findViewById<Button>(R.id.toggle_btn).apply {
                        text = context.getString(R.string.general_stop)
                    }
                    beginTimestampMillis = System.currentTimeMillis()
                    startTimer()
                }
                StopwatchState.STOPPED -> {
                    findViewById<Button>(R.id.toggle_btn).apply {
                        text = context.getString(R.string.entry_reset_to_default)
                    }
                    stopTimer()
                }
            }
        }

    /**
     * Declared before init, which relies on this and the runnable already being set when the state
     * setter calls stopTimer.
     */
    private val timerHandler = Handler()

    private val handlerRunnable = object : Runnable {
        override fun run() {
            onTimerTick()
            updateText()
            // Reposts itself every second until stopTimer removes it.
            timerHandler.postDelayed(this, 1000)
        }
    }

    init {
        inflate(context, R.layout.view_stopwatch, this)

        findViewById<Button>(R.id.toggle_btn).apply {
            setOnClickListener {
                stopwatchState = when (stopwatchState) {
                    StopwatchState.INITIALIZED -> StopwatchState.STARTED
                    StopwatchState.STARTED -> StopwatchState.STOPPED
                    StopwatchState.STOPPED -> StopwatchState.INITIALIZED
                }
            }
        }

        stopwatchState = StopwatchState.INITIALIZED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops ticking after detachment; stopwatchState stays as it was.
        stopTimer()
    }

    private fun startTimer() {
        timerHandler.post(handlerRunnable)
    }

    private fun stopTimer() {
        timerHandler.removeCallbacks(handlerRunnable)
    }

    private fun onTimerTick() {
        // Integer division truncates, e.g. 2999 ms elapsed gives 2.
        currentValue = (System.currentTimeMillis() - beginTimestampMillis) / 1000
    }

    private fun updateText() {
        findViewById<TextView>(R.id.time_elapsed_text).apply {
            text = TimeUtils.formatSecondsInHour(currentValue)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()!!
        val reminderState = State(superState).apply {
            // Stored as an ordinal, so reordering the enum changes the meaning of saved states.
            state = stopwatchState.ordinal
            beginTimestampMillis = this@StopwatchView.beginTimestampMillis
            currentValue = this@StopwatchView.currentValue
        }

        return Bundle().apply {
            putParcelable("reminderState", reminderState)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val reminderState = (state as? Bundle)?.getParcelable<State>("reminderState")

        if (reminderState != null) {
            // The state is applied first because its setter resets beginTimestampMillis; the saved
            // timestamp then overwrites it, so a restored STARTED run keeps counting from its
            // original begin.
            stopwatchState = StopwatchState.values()[reminderState.state]
            beginTimestampMillis = reminderState.beginTimestampMillis
            currentValue = reminderState.currentValue

            super.onRestoreInstanceState(reminderState.superState)
        } else {
            // Used when the state is not a Bundle holding this view's entry.
            super.onRestoreInstanceState(BaseSavedState.EMPTY_STATE)
        }
    }

    class State : BaseSavedState {
        var state: Int = 0
        var currentValue: Long = 0
        var beginTimestampMillis: Long = 0

        constructor(superState: Parcelable) : super(superState)

        /**
         * Read order must match writeToParcel: state, begin timestamp, then elapsed seconds.
         */
        constructor(source: Parcel) : super(source) {
            state = source.readInt()
            beginTimestampMillis = source.readLong()
            currentValue = source.readLong()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)

            parcel.writeInt(state)
            parcel.writeLong(beginTimestampMillis)
            parcel.writeLong(currentValue)
        }

        companion object CREATOR : Parcelable.Creator<State> {
            /**
             * Lets the platform rebuild State from a parcel.
             */
            override fun createFromParcel(parcel: Parcel) = State(parcel)

            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }
}
