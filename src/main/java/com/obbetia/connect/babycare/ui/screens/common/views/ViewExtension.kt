/*
 * Provides shared view helpers: a recursive walk over a view tree, AlertDialog builders that
 * report the user's choice through a DialogControl, a visibility property, and a Glide request
 * with a colored placeholder. The fragment versions of the dialog builders get the fragment's
 * context with context!!, so they throw if the fragment is not attached. The builders only create
 * the Dialog and return it to the caller; they do not show it.
 */
package com.obbetia.connect.babycare.ui.screens.common.views

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.views.drawables.ColoredPhotoPlaceholderDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import de.renvivex.archlib.base.ArchFragment
import de.renvivex.archlib.controls.DialogControl
import de.renvivex.archlib.controls.DialogControl.GenericDialogResult

/**
 * Walks the tree depth-first in pre-order: the closure sees this view first, then each descendant.
 * If the view is not a ViewGroup, the walk stops after this view.
 */
fun View.forEachChildView(closure: (View) -> Unit) {
    closure(this)
    val groupView = this as? ViewGroup ?: return
    // This is the last child index. With no children it is -1, and the range 0..-1 is empty.
    val size = groupView.childCount - 1
    for (i in 0..size) {
        val childView = groupView.getChildAt(i)
        childView.forEachChildView(closure)
    }

}

fun ArchFragment<*>.simpleDialog(
    message: CharSequence,
    dc: DialogControl<out CharSequence, GenericDialogResult>
): Dialog = context!!.run {
    // The yes and cancel strings are used as the default button labels.
    val positiveButton = getString(R.string.alert_yes)
    val negativeButton = getString(R.string.alert_cancel)
    simpleDialog(message, positiveButton, negativeButton, dc)
}

fun ArchFragment<*>.simpleDialog(
    message: CharSequence,
    positiveButton: String,
    negativeButton: String,
    dc: DialogControl<out CharSequence, GenericDialogResult>
): Dialog = context!!.run {
    AlertDialog.Builder(this).apply {
        setMessage(message)
        // Positive, negative and cancel (back press or outside tap) each send a result, so every
        // way of closing the dialog reports either Accepted or Declined.
        setPositiveButton(positiveButton) { dialog, _ ->
            dc.sendResult(GenericDialogResult.Accepted)
        }
        setNegativeButton(negativeButton) { dialog, _ ->
            dc.sendResult(GenericDialogResult.Declined)
        }
        setOnCancelListener {
            dc.sendResult(GenericDialogResult.Declined)
        }
    }.create()
}

fun ArchFragment<*>.simpleDialogWithOk(message: String,
                                       dc: DialogControl<String, Unit>): Dialog = context!!.run {
    AlertDialog.Builder(this).apply {
        setMessage(message)
        // The OK button and cancelling both send Unit, so the caller gets the same result either
        // way.
        setPositiveButton(this@simpleDialogWithOk.getString(R.string.alert_ok)) { _, _ ->
            dc.sendResult(Unit)
        }
        setOnCancelListener {
            dc.sendResult(Unit)
        }
    }.create()
}

fun ArchFragment<*>.simpleAlert(message: String,
                                dc: DialogControl<String, Unit>): Dialog = context!!.run {
    // Inside run the innermost receiver is the Context, so this call resolves to the Context
    // overload below and does not recurse.
    simpleAlert(message, dc)
}

fun Context.simpleAlert(message: String,
                        dc: DialogControl<String, Unit>): Dialog = AlertDialog.Builder(this).apply {
    setMessage(message)
    // The only button is labeled with the cancel string. Both this button and cancelling call
    // dismiss() on the control instead of sending a result.
    setPositiveButton(getString(R.string.alert_cancel)) { _, _ ->
        dc.dismiss()
    }
    setOnCancelListener {
        dc.dismiss()
    }
}.create()

fun ArchFragment<*>.progressDialog(data: Unit, dc: DialogControl<Unit, Unit>): Dialog = context!!.run {
    progressDialog(data, dc)
}

fun Context.progressDialog(data: Unit, dc: DialogControl<Unit, Unit>): Dialog = AlertDialog.Builder(this).apply {
    val progressBar = ProgressBar(this@progressDialog)
    progressBar.setPadding(unit_x4_dp, unit_x4_dp, unit_x4_dp, unit_x4_dp)
    setView(progressBar)

    // With cancelable set to false, back presses and outside taps do not close the spinner.
    setCancelable(false)
}.create()

/**
 * Setting false uses GONE, so the view takes up no layout space. The getter is true only for
 * VISIBLE, so INVISIBLE reads as false.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * The call form the screens use for [visible]: true shows the view, false removes it (GONE).
 */
@JvmName("setVisibleOrGone")
fun View.setVisible(visible: Boolean) {
    this.visible = visible
}


fun Fragment.loadPhotoOrColoredPlaceholder(uri: String): RequestBuilder<Drawable> {
    // Prefers the context of the fragment's view, and falls back to the fragment's context, which
    // throws if the fragment is detached.
    val colorPlaceholder = ColoredPhotoPlaceholderDrawable(view?.context ?: context!!)

    // Ties the request to the fragment's lifecycle. The colored placeholder shows until the image
    // loads, then the image cross-fades in. Callers must still set a target for the load to start.
    return Glide.with(this)
            .applyDefaultRequestOptions(RequestOptions()
                    .placeholder(colorPlaceholder))
            .load(uri)
            .transition(DrawableTransitionOptions.withCrossFade())
}
