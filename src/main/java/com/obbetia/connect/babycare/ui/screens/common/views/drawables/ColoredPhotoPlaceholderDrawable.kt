/*
 * Paints a placeholder: a top-to-bottom gradient between two theme colours fills the whole bounds,
 * and a themed drawable is scaled down and centred on top of it. onBoundsChange sizes both layers,
 * so draw depends on bounds having been set first. Alpha and colour filters are ignored, and the
 * result reports itself as opaque.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.drawables

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeDrawable

class ColoredPhotoPlaceholderDrawable(context: Context) : Drawable() {
    /**
     * Nullable; when null, only the gradient is drawn.
     */
    private val pacifierDrawable: Drawable? = context.getAttributeDrawable(R.attr.coloredPhotoPlaceholder)
    private val backgroundGradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(context.getAttributeColor(R.attr.colorPrimary),
                    context.getAttributeColor(R.attr.colorPrimaryDark))
    )

    override fun draw(canvas: Canvas) {
        backgroundGradientDrawable.draw(canvas)

        if (pacifierDrawable != null) {
            // The inner drawable's bounds start at the origin (see onBoundsChange), so shifting by
            // half the leftover space centres it. For example, 200x100 bounds with a 65x65
            // drawable shift by 67.5 and 17.5.
            val saveCount = canvas.save()
            canvas.translate(
                    (bounds.width() - pacifierDrawable.bounds.width()) / 2f,
                    (bounds.height() - pacifierDrawable.bounds.height()) / 2f)
            pacifierDrawable.draw(canvas)
            canvas.restoreToCount(saveCount)
        }
    }

    override fun setAlpha(alpha: Int) = Unit
    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    @Suppress("OverridingDeprecatedMember")
    override fun getOpacity() = PixelFormat.OPAQUE

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        // The gradient simply takes the full bounds.
        backgroundGradientDrawable.bounds = bounds

        pacifierDrawable?.apply {
            val drawableWidth = pacifierDrawable.intrinsicWidth
            val drawableHeight = pacifierDrawable.intrinsicHeight
            // The smaller ratio keeps the aspect ratio while fitting both sides, and 0.65 leaves a
            // margin. For example, a 100x100 drawable in 200x100 bounds gives min(2, 1) * 0.65 =
            // 0.65, so 65x65.
            val scale = minOf(
                    bounds.width() / drawableWidth.toFloat(),
                    bounds.height() / drawableHeight.toFloat()).times(0.65f)
            setBounds(0, 0, (drawableWidth * scale).toInt(), (drawableHeight * scale).toInt())
        }
    }
}
