/*
 * A switch whose thumb is sized to half its measured width, and which passes every setChecked call
 * on to its own list of listeners. A guard flag stops a listener that calls setChecked again from
 * notifying the list a second time.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.widgets

import android.content.Context
import android.support.v7.graphics.drawable.DrawableWrapper
import android.support.v7.widget.SwitchCompat
import android.util.AttributeSet

class SwitchToggleView : SwitchCompat {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // The wrapper reads w on each call, so each onMeasure result takes effect. A width of
        // 300px gives a thumb of 150px.
        thumbDrawable = object : DrawableWrapper(getThumbDrawable()) {
            override fun getIntrinsicWidth(): Int = w
        }
    }

    private var w = 0
    private var broadcasting: Boolean = false
    private val listeners = mutableListOf<OnCheckedChangeListener>()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //Resize to 1/2 width for single item width
        w = (MeasureSpec.getSize(widthMeasureSpec) / 2.0f).toInt()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        if (broadcasting) {
            return
        }
        broadcasting = true
        // If this runs inside the superclass constructor, before this class's initializers,
        // listeners is still null at runtime, and the safe call skips it.
        listeners?.forEach { it.onCheckedChanged(this, checked) }
        broadcasting = false
    }

    fun addOnCheckChangedListener(listener: OnCheckedChangeListener) {
        this.listeners?.add(listener)
    }

    fun removeOnCheckChangedListener(listener: OnCheckedChangeListener) {
        this.listeners?.remove(listener)
    }
}
