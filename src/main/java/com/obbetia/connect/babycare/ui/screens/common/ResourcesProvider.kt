package com.obbetia.connect.babycare.ui.screens.common

import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.support.annotation.RawRes
import android.support.annotation.StringRes
import org.threeten.bp.format.DateTimeFormatter

/**
 * Provides access to resources such as strings, drawables, raw files and unit converters.
 */
interface ResourcesProvider {

    /**
     * Retrieve a string by string resource id.
     *
     * @param resId the string resource id.
     * @return the string for the resource id.
     */
    fun getString(@StringRes resId: Int): String

    /**
     * Retrieve a string by string resource id that has additional format options.
     *
     * @param resId the string resource id.
     * @param formatArgs The format arguments that will be used for substitution.
     * @return the string for the resource id with the applied format options.
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String

    /**
     * Retrieve a [Drawable] by drawable resource id.
     *
     * @param resId the Drawable resource id.
     * @return the Drawable for the resource id.
     */
    fun getDrawable(@DrawableRes resId: Int): Drawable

    /**
     * Supplies the mass, length, temperature and volume converters used to show stored values in
     * the user's units.
     */
    val unitsConverterCollection: UnitsConverterCollection

    /**
     * Formatter for rendering times of day.
     */
    fun getTimeFormatter(): DateTimeFormatter

    /**
     * Reads a raw resource completely and returns its contents as one string.
     */
    fun getRawAsString(@RawRes resId: Int): String
}
