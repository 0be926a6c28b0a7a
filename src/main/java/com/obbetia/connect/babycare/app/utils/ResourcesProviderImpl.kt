/*
 * Implements ResourcesProvider by delegating strings, drawables, raw resources and the time
 * formatter to the Android context it holds. It builds one UnitsConverterCollectionImpl when
 * constructed.
 */
package com.obbetia.connect.babycare.app.utils

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.getLocalizedTimeFormatter
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.format.DateTimeFormatter

// One instance app-wide: the units applied at start and picked on the units screen reach every
// screen through the same converter collection.
@Singleton
class ResourcesProviderImpl @Inject constructor(val context: Context) : ResourcesProvider {

    override val unitsConverterCollection: UnitsConverterCollectionImpl =
        UnitsConverterCollectionImpl(context)

    override fun getString(resId: Int): String = context.getString(resId)

    override fun getString(resId: Int, vararg formatArgs: Any?): String {
        return context.getString(resId, *formatArgs)
    }

    override fun getDrawable(resId: Int): Drawable {
        // Returns an opaque red ColorDrawable when the context yields null. The hex literal is a
        // Long, so toInt keeps its bits as a negative Int.
        return context.getDrawable(resId) ?: ColorDrawable(0xFFFF0000.toInt())
    }

    override fun getRawAsString(resId: Int): String {
        // Reads the whole raw resource as UTF-8 text, and use closes the reader even if reading
        // throws.
        return context.resources.openRawResource(resId)
            .bufferedReader(Charsets.UTF_8)
            .use { it.readText() }
    }

    override fun getTimeFormatter(): DateTimeFormatter {
        return context.getLocalizedTimeFormatter()
    }

}
