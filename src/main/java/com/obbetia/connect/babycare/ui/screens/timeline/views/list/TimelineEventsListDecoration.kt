/*
 * Draws a vertical timeline through a RecyclerView's items, with a date bubble above each item
 * that does not join the item before it. getItemOffsets reserves the space above each item: a
 * small gap when it joins the previous item, or room for a bubble. The first item also gets room
 * for the toolbar curvature and paddingTop. onDraw walks the attached children, joining each one
 * to the child before it with a line at marginLeft, or else drawing a bubble and a short line
 * above it. The text metrics are fixed in init, before any offsets are computed.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.views.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.views.dpToPx
import com.obbetia.connect.babycare.ui.screens.common.views.unit_x1_dp
import com.obbetia.connect.babycare.ui.screens.common.views.unit_x10_dp
import com.obbetia.connect.babycare.ui.screens.common.views.unit_x3_dp
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class TimelineEventsListDecoration(
    private val context: Context,
    private val shouldBeConnected: (Int, Int) -> Boolean,
    private val getDate: (Int) -> ZonedDateTime,
    private val paddingTop: Int
) : RecyclerView.ItemDecoration() {
    /**
     * X coordinate shared by every connector line and by the centre of every date bubble.
     */
    private val marginLeft = context.resources.getDimensionPixelSize(R.dimen.timeline_left_column_width).toFloat()
    private val verticalGap = context.unit_x3_dp
    private val toolbarCurvatureHeight = context.resources.getDimensionPixelSize(R.dimen.toolbar_curvature_height)
    private val linePaint = Paint().apply {
        strokeWidth = context.resources.dpToPx(2f).toFloat()
        color = ContextCompat.getColor(context, R.color.gray)
    }
    private val dateTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white)
    }
    private val dateTextBubblePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getAttributeColor(R.attr.colorPrimary)
    }
    private val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
    private val dateTextBubbleHorizontalPadding = context.unit_x3_dp
    private val dateTextBubbleVerticalPadding = context.unit_x1_dp
    private val iconSize = context.unit_x10_dp
    /**
     * Both heights are set once in init and read by getItemOffsets and drawDateText.
     */
    private val dateTextHeight: Int
    private val dateTextBubbleHeight: Int

    /**
     * Text size comes from the text_white_11sp style, and 11f pixels is used if the style has no
     * textSize; recycle runs in finally even if reading fails.
     */
    init {
        val attrs = context.obtainStyledAttributes(
            R.style.text_white_11sp,
            intArrayOf(android.R.attr.textSize)
        )
        try {
            dateTextPaint.textSize = attrs.getDimension(0, 11f)
        } finally {
            attrs.recycle()
        }
        // The bounds of the digit "0" serve as the text height, so bubble height is that plus
        // padding on both sides, e.g. 8 + 2 * 3 = 14.
        Rect().let {
            dateTextPaint.getTextBounds("0", 0, 1, it)
            dateTextHeight = it.height()
        }
        dateTextBubbleHeight = dateTextHeight + dateTextBubbleVerticalPadding * 2
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // A joined item needs only verticalGap, since no bubble is drawn above it; NO_POSITION
        // (-1) fails both checks and gets the bubble spacing in the else branch.
        if (position > 0 && shouldBeConnected.invoke(position, position - 1)) {
            outRect.top += verticalGap
        } else if (position == 0) {
            // Room for the first bubble: the gap above it, the bubble itself, the gap below it,
            // plus toolbar curvature and paddingTop.
            outRect.top += toolbarCurvatureHeight + paddingTop + 2 * verticalGap + dateTextBubbleHeight
        } else {
            outRect.top += 2 * verticalGap + dateTextBubbleHeight
        }
        // Only the adapter's last item gets extra space at the bottom.
        if (position == state.itemCount - 1) {
            outRect.bottom += verticalGap
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (index in 0 until childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            // The index > 0 check is needed because the first attached child has no earlier child
            // to join to, so it gets a bubble even when its item joins the previous one.
            if (position > 0
                && shouldBeConnected.invoke(position, position - 1)
                && index > 0
            ) {
                val child2 = parent.getChildAt(index - 1)
                c.drawLine(
                    marginLeft,
                    findConnectionPointY(child, parent),
                    marginLeft,
                    findConnectionPointY(child2, parent),
                    linePaint
                )
            } else {
                drawDateText(c, position, child, parent)
            }

            // If the last attached child joins the next item, which is not laid out, the line runs
            // on to the parent's bottom edge; tip items never get this extension.
            if (index == childCount - 1
                && position < state.itemCount - 1
                && shouldBeConnected.invoke(position + 1, position)
                && parent.getChildViewHolder(child) !is TimelineEventsListAdapter.TipViewHolder
            ) {
                c.drawLine(
                    marginLeft,
                    findConnectionPointY(child, parent),
                    marginLeft,
                    parent.bottom.toFloat(),
                    linePaint
                )
            }
        }
    }

    private fun drawDateText(
        c: Canvas,
        position: Int,
        view: View,
        parent: RecyclerView
    ) {
        // The bubble is centred on marginLeft: it spans half the text width either side plus
        // horizontal padding, and its top sits verticalGap above the view, inside the space
        // getItemOffsets reserved.
        val date = getDate.invoke(position).format(formatter)
        val bubbleHalfLength = dateTextPaint.measureText(date) / 2
        val bubbleStart = marginLeft - bubbleHalfLength
        val bubbleTopPosition = view.top - verticalGap - dateTextBubbleHeight.toFloat()

        // A corner radius of half the height gives fully rounded ends.
        c.drawRoundRect(
            bubbleStart - dateTextBubbleHorizontalPadding,
            bubbleTopPosition,
            bubbleStart + dateTextPaint.measureText(date) + dateTextBubbleHorizontalPadding,
            bubbleTopPosition + dateTextBubbleHeight,
            dateTextBubbleHeight / 2f,
            dateTextBubbleHeight / 2f,
            dateTextBubblePaint
        )

        // Joins the bubble's bottom edge to the item's connection point.
        c.drawLine(
            marginLeft,
            bubbleTopPosition + dateTextBubbleHeight,
            marginLeft,
            findConnectionPointY(view, parent),
            linePaint
        )

        // Baseline is the top plus the text height plus half the leftover padding, e.g. height 14,
        // text 8 gives top + 8 + 3.
        c.drawText(
            getDate.invoke(position).format(formatter),
            bubbleStart,
            bubbleTopPosition + dateTextHeight + (dateTextBubbleHeight - dateTextHeight) / 2f,
            dateTextPaint
        )
    }

    /**
     * Tip, note and photo items join at the middle of the icon, iconSize / 2 below the top; other
     * items join at their vertical centre.
     */
    private fun findConnectionPointY(view: View, parent: RecyclerView) =
        when (parent.getChildViewHolder(view)) {
            is TimelineEventsListAdapter.TipViewHolder,
            is TimelineEventsListAdapter.NoteEventViewHolder,
            is TimelineEventsListAdapter.PhotoEventViewHolder ->
                view.top + iconSize / 2f
            else ->
                view.top + view.height / 2f
        }
}
