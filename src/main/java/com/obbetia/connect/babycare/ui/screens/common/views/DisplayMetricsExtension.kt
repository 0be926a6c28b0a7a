/*
 * Converts between density-independent pixels and physical pixels using the screen density. It
 * also gives any Context a fixed set of spacing units, read from dimension resources as pixel
 * sizes.
 */
package com.obbetia.connect.babycare.ui.screens.common.views

import android.content.Context
import android.content.res.Resources
import com.obbetia.connect.babycare.R

/**
 * Truncates toward zero instead of rounding. For example, 1.5 at density 1.5 gives 2.25, which
 * becomes 2 px. pxToDp truncates the same way.
 */
fun Resources.dpToPx(dp: Float): Int = (dp * displayMetrics.density).toInt()

fun Resources.pxToDp(px: Float): Int = (px / displayMetrics.density).toInt()

/**
 * Despite the _dp suffix, these return pixels. getDimensionPixelSize converts the dimension to a
 * whole pixel size.
 */
val Context.unit_x1_dp: Int
    get() = resources.getDimensionPixelSize(R.dimen.unit_x1)

val Context.unit_x2_dp: Int
    get() = resources.getDimensionPixelSize(R.dimen.unit_x2)

val Context.unit_x3_dp: Int
    get() = resources.getDimensionPixelSize(R.dimen.unit_x3)

val Context.unit_x4_dp: Int
    get() = resources.getDimensionPixelSize(R.dimen.unit_x4)

val Context.unit_x5_dp: Int
    get() = resources.getDimensionPixelSize(R.dimen.unit_x5)

val Context.unit_x6_dp: Int
    get() = resources.getDimensionPixelSize(R.dimen.unit_x6)

val Context.unit_x7_dp: Int
    get() = resources.getDimensionPixelSize(R.dimen.unit_x7)

val Context.unit_x8_dp: Int
    get() = resources.getDimensionPixelSize(R.dimen.unit_x8)

val Context.unit_x10_dp: Int
    get() = resources.getDimensionPixelSize(R.dimen.unit_x10)
