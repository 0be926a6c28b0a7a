/*
 * Fills a curved path from ViewCurveClipper with a vertical linear gradient from startColor to
 * endColor. The same path serves as the view outline, so elevation shadows follow the curve. The
 * path is rebuilt on every measure. The shader is rebuilt on each size change and on each colour
 * set, because a LinearGradient is fixed to the height it was created with.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.toolbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

import com.obbetia.connect.babycare.R

class CurvedGradientView : View {
    private val clipper: ViewCurveClipper
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isDither = false
    }

    var startColor: Int = Color.WHITE
        set(value) {
            field = value
            // A colour set after layout rebuilds the shader at the current height and redraws.
            paint.shader = LinearGradient(0f, 0f, 0f, height.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)
            invalidate()
        }
    var endColor: Int = Color.GRAY
        set(value) {
            field = value
            paint.shader = LinearGradient(0f, 0f, 0f, height.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)
            invalidate()
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // Without attrs every value below falls back to its default.
        val typedArray = attrs?.let { context.obtainStyledAttributes(it, R.styleable.CurvedGradientView, 0, 0) }

        // Curvature is read from styleable index 0, with 30 px as the default.
        clipper = ViewCurveClipper(typedArray?.getDimension(0, 30f) ?: 30f)
        // These setter calls build a zero-height shader because the view has no size yet;
        // onSizeChanged replaces it. Index 2 holds the start colour and index 1 the end colour.
        startColor = typedArray?.getColor(2, Color.WHITE) ?: Color.WHITE
        endColor = typedArray?.getColor(1, Color.GRAY) ?: Color.GRAY

        typedArray?.recycle()

        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Reads the clipper's current path, so the outline matches the latest measure.
                outline.setConvexPath(clipper.outlinePath)
            }
        }
        setWillNotDraw(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Rebuilds the curve for the new size before it is drawn or used as the outline.
        clipper.recalculate(measuredWidth, measuredHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        paint.shader = LinearGradient(0f, 0f, 0f, h.toFloat(),
                startColor, endColor, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawPath(clipper.outlinePath, paint)
    }
}
