/*
 * Handles taps on links in a TextView. When the finger lifts over a URL span, the touch is
 * consumed. A caller-supplied callback also runs if the span's address contains a web, phone or
 * mail marker. Every other event falls through to the standard link handling.
 */
package com.obbetia.connect.babycare.ui.screens.common.views

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class MyLinkMovementMethod(
    private val linkAction: () -> Unit = {}
) : LinkMovementMethod() {

    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent
    ): Boolean {
        val action = event.action

        if (action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Maps the touch point from view coordinates to layout coordinates by removing padding
            // and adding the scroll offset. For example, x 100 with left padding 16 and scrollX 0
            // gives 84.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            // A zero-width range returns the spans that cover this character, and only the first
            // one is used.
            val link = buffer.getSpans(off, off, URLSpan::class.java)
            if (link.isNotEmpty()) {
                val uri = link[0].url
                // Each marker can match anywhere in the address, not only at its start.
                val prefix = uri.contains("https") or uri.contains("tel") or uri.contains("mailto") or uri.contains("http") or uri.contains("https") or uri.contains("www")

                if (prefix) {
                    linkAction.invoke()
                }
                // Returns true for any URL span, matching or not, so this lift never reaches the
                // default handling below.
                return true
            }
        }

        // Events other than a lift, and lifts that are not over a URL span, get the default link
        // behavior.
        return super.onTouchEvent(widget, buffer, event)
    }
}
