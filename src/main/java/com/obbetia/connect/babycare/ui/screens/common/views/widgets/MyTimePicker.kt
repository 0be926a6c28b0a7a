/*
 * A TimePicker that, below Android M, keeps the time-changed listener itself and calls it after
 * every touch event with the values from pickerHour() and pickerMinute(). On M and later, both
 * overrides defer to the platform.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.widgets

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TimePicker

class MyTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TimePicker(
    context,
    attrs,
    defStyleAttr
) {

    private var myOnTimeChangeListener: TimePicker.OnTimeChangedListener? = null

    override fun setOnTimeChangedListener(onTimeChangedListener: TimePicker.OnTimeChangedListener?) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return super.setOnTimeChangedListener(onTimeChangedListener)
        }
        // Below M the listener is stored only here and never handed to the superclass, so it fires
        // solely from touch dispatch.
        this.myOnTimeChangeListener = onTimeChangedListener
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return super.dispatchTouchEvent(ev)
        }
        val dispatchTouchEvent = super.dispatchTouchEvent(ev)
        // This runs after the superclass has handled the event, so the values read reflect that
        // touch; a null event skips the call.
        ev?.let { updateCurrentHour() }
        return dispatchTouchEvent
    }

    private fun updateCurrentHour() {
        myOnTimeChangeListener?.onTimeChanged(this, pickerHour(), pickerMinute())
    }
}
