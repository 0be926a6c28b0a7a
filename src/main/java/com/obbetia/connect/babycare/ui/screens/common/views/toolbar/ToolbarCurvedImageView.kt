package com.obbetia.connect.babycare.ui.screens.common.views.toolbar

import android.content.Context
import android.util.AttributeSet

/**
 * The photo behind a toolbar: fills the toolbar area and, through the inherited clipper, ends in
 * the same curve as the toolbar gradients, whose outline also casts the app bar shadow.
 */
class ToolbarCurvedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CurvedImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.CENTER_CROP
    }
}
