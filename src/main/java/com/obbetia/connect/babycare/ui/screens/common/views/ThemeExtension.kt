/*
 * Resolves a theme attribute of the current Context to either a raw color value or a drawable.
 */
package com.obbetia.connect.babycare.ui.screens.common.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.AttrRes
import android.util.TypedValue

/**
 * Resolves references through to the final value. If the attribute cannot be resolved, data keeps
 * the TypedValue default of 0.
 */
fun Context.getAttributeColor(@AttrRes colorAttrResId: Int) = TypedValue().also {
    theme.resolveAttribute(colorAttrResId, it, true)
}.data

fun Context.getAttributeDrawable(@AttrRes drawableAttrResId: Int): Drawable? =
    obtainStyledAttributes(intArrayOf(drawableAttrResId))?.run {
        // The drawable is read before recycle(), because the styled array must not be used after
        // it is recycled.
        val drawable = getDrawable(0)
        recycle()
        drawable
    }
