/*
 * Lays out the scrolling content as AppBarLayout.ScrollingViewBehavior does, then gives it a
 * negative top margin equal to the toolbar curvature height. This pulls the content up under the
 * bar's curved bottom edge.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.toolbar

import android.content.Context
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.obbetia.connect.babycare.R

class AppBarScrollingViewBehavior(context: Context, attrs: AttributeSet?) : AppBarLayout.ScrollingViewBehavior(context, attrs) {
    private val offset: Int = context.resources.getDimensionPixelSize(R.dimen.toolbar_curvature_height)

    override fun layoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int) {
        super.layoutChild(parent, child, layoutDirection)
        val params = child.layoutParams as ViewGroup.MarginLayoutParams
        // Requests another layout only when the margin actually differs, so later passes don't
        // loop.
        if (params.topMargin != -offset) {
            params.topMargin = -offset
            child.requestLayout()
        }
    }
}
