/*
 * Creates DialogControl instances and binds one to a view. Each Displayed state builds a dialog
 * from its data and shows it, and NotDisplayed closes it. A local variable holds the current
 * dialog and is shared by the subscription and closeDialog. When the user dismisses the dialog,
 * the control's dismiss is called. Programmatic closes remove that listener first, so they are not
 * reported back.
 */
package de.renvivex.archlib.controls

import android.app.Dialog
import de.renvivex.archlib.core.LibView
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

fun <Data, Result> LibViewModel.dialogControl() = DialogControl<Data, Result>(this)

@JvmName("dialogControlOf")
fun <Data, Result> dialogControl(vm: LibViewModel) = DialogControl<Data, Result>(vm)


fun <T, R> DialogControl<T, R>.bind(
        createDialog: (T, DialogControl<T, R>) -> Dialog,
        view: LibView<*>
                                   )
{
    var dialog: Dialog? = null

    // Clears the dismiss listener before dismissing, so closing from state does not call the
    // control's dismiss again. On unbind, doFinally also runs this, so no dialog outlives the
    // view.
    val closeDialog = {
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = null
    }

    // Dialog erstellen, anzeigen, schließen
    view.viewDelegate.untilUnbind(
            displayed.observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { closeDialog() }
                    .subscribe {
                        when (it)
                        {
                            is DialogControl.State.Displayed ->
                            {
                                // createDialog receives this control, so the dialog's own buttons
                                // can act on it.
                                dialog = createDialog(it.data, this)
                                // A dialog closed by the user (back, outside touch) tells the control.
                                dialog?.setOnDismissListener { this@bind.dismiss() }
                                dialog?.show()
                            }
                            DialogControl.State.NotDisplayed -> closeDialog()
                        }
                    })
}
