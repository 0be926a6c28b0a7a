package com.obbetia.connect.babycare.ui.screens.common.views.toolbar

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

/**
 * This creates and renders a clip path that will be used to present a curved shape in our views.
 *
 * Simply call 'recalculate()' within the onSizeChanged method and call 'clipCanvas()' from the onDraw method.
 *
 */
class ViewCurveClipper(private val curvatureHeight: Float) {
    private val clipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // CLEAR erases the pixels under the path, so the color has no visible effect.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        color = Color.RED
    }

    val clipPath: Path = Path()
    val outlinePath: Path = Path()

    /**
     * Must run before clipCanvas(); until then both paths are empty and nothing is cleared.
     */
    fun recalculate(width: Int, height: Int) {
        val fWidth = width.toFloat()
        val fHeight = height.toFloat()
        clipPath.apply {
            reset()
            moveTo(0f, fHeight)
            lineTo(fWidth, fHeight)
            lineTo(fWidth, fHeight - curvatureHeight)
            // The control point sits at height + curvature, which puts the curve's middle exactly
            // on the bottom edge. With height 100 and curvature 20, the sides end at 80 and the
            // centre is at 0.25·80 + 0.5·120 + 0.25·80 = 100.
            quadTo(fWidth/2, fHeight + curvatureHeight, 0f, fHeight - curvatureHeight)
            close()
        }
        outlinePath.apply {
            reset()
            // With no moveTo after reset(), the outline starts at the top-left origin.
            lineTo(fWidth, 0f)
            lineTo(fWidth, fHeight - curvatureHeight)
            quadTo(fWidth/2, fHeight + curvatureHeight, 0f, fHeight - curvatureHeight)
            close()
        }
    }

    fun clipCanvas(canvas: Canvas) {
        canvas.drawPath(clipPath, clipPaint)
    }
}
