package com.obbetia.connect.babycare.ui.screens.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Focuses the view and opens the soft keyboard for it.
 */
fun View.grabFocus() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Takes the focus from the view and closes the soft keyboard.
 */
fun View.releaseFocus() {
    clearFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(windowToken, 0)
}
