/*
 * A DatePicker that, below Android M, keeps the date-changed listener itself and calls it after
 * every touch event with the current year, month and day. On M and later, both overrides defer to
 * the platform.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.widgets

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.DatePicker

class MyDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DatePicker(
    context,
    attrs,
    defStyleAttr
) {
    private var myOnDateChangeListener: OnDateChangedListener? = null

    override fun setOnDateChangedListener(onDateChangedListener: OnDateChangedListener?) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return super.setOnDateChangedListener(onDateChangedListener)
        }
        this.myOnDateChangeListener = onDateChangedListener
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return super.dispatchTouchEvent(ev)
        }
        val dispatchTouchEvent = super.dispatchTouchEvent(ev)
        // This runs after the superclass has handled the touch, so the picker already holds the
        // new date; any touch, even one that changes nothing, fires the listener.
        ev?.let { updateCurrentHour() }
        return dispatchTouchEvent
    }

    private fun updateCurrentHour() {
        myOnDateChangeListener?.onDateChanged(this, year, month, dayOfMonth)
    }
}
