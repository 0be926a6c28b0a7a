/*
 * Draws a round category badge for a timeline event: a filled circle in a theme color with the
 * event's icon inset on top of it. The constructor resolves both the icon and the color once from
 * the event type. setBounds passes a padded copy of the bounds to the icon, and draw paints the
 * circle first and then the icon. The intrinsic size comes from unit_x10_dp, and the icon's inset
 * on each side comes from unit_x2_dp.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.views.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.views.unit_x10_dp
import com.obbetia.connect.babycare.ui.screens.common.views.unit_x2_dp
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor

class CategoryIconRoundDrawable(eventType: TimelineEventItemType, context: Context) : Drawable() {

    /**
     * Resolved once at construction, so each instance is tied to the event type it was created
     * with.
     */
    private val iconDrawable = getIconDrawableForEventType(eventType, context)

    /**
     * Anti-aliasing gives the circle a smooth edge instead of a jagged one.
     */
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getBackgroundColorForEvent(eventType, context)
    }

    private val size = context.unit_x10_dp
    private val padding = context.unit_x2_dp

    override fun draw(canvas: Canvas) {
        // The radius comes from the width only, so for bounds of 40 by 30 the circle has radius 20
        // and reaches past the top and bottom edges.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), bounds.width() / 2f, backgroundPaint)
        // Drawn after the circle so the icon sits on top, and it uses the inset bounds that
        // setBounds assigned to it.
        iconDrawable.draw(canvas)
    }

    /**
     * The bounds of (0,0,40,40) with a padding of 8 give the icon the bounds (8,8,32,32).
     */
    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) = super.setBounds(left, top, right, bottom).also {
        iconDrawable.setBounds(left + padding, top + padding, right - padding, bottom - padding)
    }

    /**
     * Width and height are the same value, so a drawable shown at its intrinsic size is square.
     */
    override fun getIntrinsicWidth() = size

    override fun getIntrinsicHeight() = size

    /**
     * Alpha requests are ignored, so neither the circle nor the icon fades.
     */
    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    /**
     * Reported as translucent because the corners outside the circle stay transparent.
     */
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    /**
     * The when has no else branch, so it must name every TimelineEventItemType value. The !!
     * throws if the resource cannot be loaded.
     */
    private fun getIconDrawableForEventType(eventType: TimelineEventItemType, context: Context): Drawable {
        val resId = when (eventType) {
            TimelineEventItemType.Tip -> R.drawable.ic_schongewusst
            TimelineEventItemType.Cry -> R.drawable.ic_weinen
            TimelineEventItemType.Sleep -> R.drawable.ic_schlafen
            TimelineEventItemType.Bottle -> R.drawable.ic_flasche
            TimelineEventItemType.Breast -> R.drawable.ic_stillen
            TimelineEventItemType.Pump -> R.drawable.ic_abpumpen
            TimelineEventItemType.Solid -> R.drawable.ic_festen
            TimelineEventItemType.Diapers -> R.drawable.ic_windeln
            TimelineEventItemType.Head -> R.drawable.ic_kopfumfang
            TimelineEventItemType.Height -> R.drawable.ic_groesse
            TimelineEventItemType.Temperature -> R.drawable.ic_temperatur
            TimelineEventItemType.Weight -> R.drawable.ic_gewicht
            TimelineEventItemType.Appointment -> R.drawable.ic_termin
            TimelineEventItemType.Note -> R.drawable.ic_notiz
            TimelineEventItemType.Photo -> R.drawable.ic_foto
        }
        return ContextCompat.getDrawable(context, resId)!!
    }

    /**
     * Sorts the event types into five theme color attributes. The value it returns is used
     * directly as the paint color.
     */
    private fun getBackgroundColorForEvent(eventType: TimelineEventItemType, context: Context): Int {
        val colorRes = when (eventType) {
            TimelineEventItemType.Tip -> context.getAttributeColor(R.attr.colorPrimary)
            TimelineEventItemType.Cry -> context.getAttributeColor(R.attr.colorBehaviorEvent)
            TimelineEventItemType.Sleep -> context.getAttributeColor(R.attr.colorBehaviorEvent)
            TimelineEventItemType.Bottle -> context.getAttributeColor(R.attr.colorFeedingEvent)
            TimelineEventItemType.Breast -> context.getAttributeColor(R.attr.colorFeedingEvent)
            TimelineEventItemType.Pump -> context.getAttributeColor(R.attr.colorFeedingEvent)
            TimelineEventItemType.Solid -> context.getAttributeColor(R.attr.colorFeedingEvent)
            TimelineEventItemType.Diapers -> context.getAttributeColor(R.attr.colorHealthEvent)
            TimelineEventItemType.Head -> context.getAttributeColor(R.attr.colorHealthEvent)
            TimelineEventItemType.Height -> context.getAttributeColor(R.attr.colorHealthEvent)
            TimelineEventItemType.Temperature -> context.getAttributeColor(R.attr.colorHealthEvent)
            TimelineEventItemType.Weight -> context.getAttributeColor(R.attr.colorHealthEvent)
            TimelineEventItemType.Appointment -> context.getAttributeColor(R.attr.colorMiscEvent)
            TimelineEventItemType.Note -> context.getAttributeColor(R.attr.colorMiscEvent)
            TimelineEventItemType.Photo -> context.getAttributeColor(R.attr.colorMiscEvent)
        }

        return colorRes
    }
}
