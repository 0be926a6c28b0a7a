package com.obbetia.connect.babycare.ui.screens.common.views.widgets

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.widget.NumberPicker

// NumberPicker has no public setter for its divider, so the private field is replaced via reflection
fun NumberPicker.setDividerColor(color: Int) {
    val picker = this
    val pickerFields = NumberPicker::class.java.declaredFields
    for (pf in pickerFields) {
        // If no field has this name, nothing happens and the divider keeps its default look.
        if (pf.name == "mSelectionDivider") {
            pf.isAccessible = true
            try {
                val colorDrawable = ColorDrawable(color)
                pf.set(picker, colorDrawable)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
