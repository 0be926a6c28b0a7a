/*
 * Shows either an expand button or a text editor in the same frame, swapping their visibility.
 * Tapping the button, or setting expanded to true, switches to the editor. Expanding registers a
 * one-shot global focus listener that clears focus if it lands on the editor's input. The tap
 * handler removes that listener again before it grabs focus, so a tap leaves the input focused,
 * while setting the property leaves the editor showing without focus.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.grabFocus

/**
 * An add comment button that, upon click, expands to a wider 'input text field'
 * which will be focused automatically.
 *
 */
class AddCommentExpandableButtonView : FrameLayout {

    /**
     * The setter runs expand or collapse on every assignment, even when the value has not changed.
     */
    var expanded: Boolean = false
        set(value) {
            field = value
            if (value) expand() else collapse()
        }

    /**
     * The editor is looked up on first access, after init has inflated the layout that contains
     * it.
     */
    val inputText: EditText by lazy {
        findViewById<EditTextWithHeaderView>(R.id.editor).inputText
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        View.inflate(context, R.layout.view_add_comment_expandable_button, this)

        findViewById<TextView>(R.id.expand_btn).setOnClickListener {
            expand()
            // expand has just registered the focus-clearing listener, so it must be removed before
            // grabFocus or the new focus would be cleared at once.
            viewTreeObserver.removeOnGlobalFocusChangeListener(clearFocusObserver)
            findViewById<EditTextWithHeaderView>(R.id.editor).inputText.grabFocus()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the listener if the view is detached while it is still waiting for a focus
        // change.
        viewTreeObserver.removeOnGlobalFocusChangeListener(clearFocusObserver)
    }

    private fun expand() {
        viewTreeObserver.addOnGlobalFocusChangeListener(clearFocusObserver)
        findViewById<TextView>(R.id.expand_btn).visibility = View.GONE
        findViewById<EditTextWithHeaderView>(R.id.editor).visibility = View.VISIBLE
    }

    private fun collapse() {
        findViewById<TextView>(R.id.expand_btn).visibility = View.VISIBLE
        findViewById<EditTextWithHeaderView>(R.id.editor).visibility = View.GONE
    }

    // One-shot listener: on the next focus change it unregisters itself and
    // clears the focus again if it went to the editor's input field.
    private val clearFocusObserver = object : ViewTreeObserver.OnGlobalFocusChangeListener {
        override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
            // Unregisters first, so it acts on at most one focus change per expansion, wherever
            // the focus went.
            viewTreeObserver.removeOnGlobalFocusChangeListener(this)
            if (newFocus == findViewById<EditTextWithHeaderView>(R.id.editor).inputText) {
                newFocus?.clearFocus()
            }
        }
    }

}
