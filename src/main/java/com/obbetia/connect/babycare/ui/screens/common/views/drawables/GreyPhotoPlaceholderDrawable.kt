/*
 * Draws only the grey pacifier drawable, scaled to 65% of the largest size that fits and centred
 * in the bounds, with nothing behind it. onBoundsChange sets the inner size that draw then
 * centres, so bounds must be set before drawing. Alpha and colour filters are ignored.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.drawables

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat

import com.obbetia.connect.babycare.R

class GreyPhotoPlaceholderDrawable(context: Context) : Drawable() {
    /**
     * Nullable; when null, draw paints nothing at all.
     */
    private val pacifierDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.photo_placeholder)

    override fun draw(canvas: Canvas) {
        if (pacifierDrawable != null) {
            val saveCount = canvas.save()
            // Inner bounds start at the origin, so half the leftover width and height centres the
            // drawable.
            canvas.translate(
                    (bounds.width() - pacifierDrawable.bounds.width()) / 2f,
                    (bounds.height() - pacifierDrawable.bounds.height()) / 2f)
            pacifierDrawable.draw(canvas)
            canvas.restoreToCount(saveCount)
        }
    }

    override fun setAlpha(alpha: Int) = Unit
    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    // Only the pacifier is drawn; the rest of the bounds stays transparent.
    @Suppress("OverridingDeprecatedMember")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        pacifierDrawable?.apply {
            val drawableWidth = pacifierDrawable.intrinsicWidth
            val drawableHeight = pacifierDrawable.intrinsicHeight
            // Example: a 48x48 drawable in 120x200 bounds gives min(2.5, 4.17) * 0.65 = 1.625, so
            // 78x78.
            val scale = minOf(
                    bounds.width() / drawableWidth.toFloat(),
                    bounds.height() / drawableHeight.toFloat()).times(0.65f)
            setBounds(0, 0, (drawableWidth * scale).toInt(), (drawableHeight * scale).toInt())
        }
    }
}
