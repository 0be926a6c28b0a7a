/*
 * An image view whose drawn image is shaped by ViewCurveClipper, with the same curved path used as
 * its outline. The curve is recalculated on every measure. Subclasses can reach the clipper
 * through the protected field.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.toolbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

import com.obbetia.connect.babycare.R

open class CurvedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {
    protected val clipper: ViewCurveClipper

    init {
        val typedArray = attrs?.let { context.obtainStyledAttributes(it, R.styleable.CurvedImageView, 0, 0) }

        // Curvature comes from styleable index 0, with 30 px as the default.
        clipper = ViewCurveClipper(typedArray?.getDimension(0, 30f) ?: 30f)

        typedArray?.recycle()

        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setConvexPath(clipper.outlinePath)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        clipper.recalculate(measuredWidth, measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        // Draws the image into an offscreen layer so that clipCanvas, which runs afterwards, acts
        // only on that layer's pixels before restoreToCount composites it.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.onDraw(canvas)
        clipper.clipCanvas(canvas)
        // Restores only when saveLayer returned a positive save count.
        if (layer > 0)
            canvas.restoreToCount(layer)
    }
}
