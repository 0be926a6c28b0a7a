/*
 * Builds a ColorStateList that shows the theme's colorPrimary when checked and a fixed colour
 * resource otherwise, by pairing getStates with getColors index by index.
 */
package com.obbetia.connect.babycare.ui.screens.common

import android.content.Context
import android.content.res.ColorStateList
import android.support.v4.content.ContextCompat
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor

class ColorStateListGen {
    companion object {
        fun getColorStateList(context: Context): ColorStateList {
            return ColorStateList(getStates(), getColors(context))
        }

        fun getStates(): Array<IntArray> {
            // The negated attribute matches the unchecked state, and each entry here pairs with
            // the colour at the same index in getColors.
            return arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            )
        }

        fun getColors(context: Context): IntArray {
            return intArrayOf(
                context.getAttributeColor(R.attr.colorPrimary),
                ContextCompat.getColor(context, R.color.C8E8E93)
            )
        }
    }
}
