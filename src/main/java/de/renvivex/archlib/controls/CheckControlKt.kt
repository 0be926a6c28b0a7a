/*
 * Creates CheckControl instances and binds one to a CompoundButton in both directions. State
 * changes are written to the button on the main thread, and user toggles are sent into
 * checkedChanges. Both subscriptions end when the view unbinds.
 */
package de.renvivex.archlib.controls

import android.widget.CompoundButton
import com.jakewharton.rxbinding2.InitialValueObservable
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import de.renvivex.archlib.core.LibView
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

fun LibViewModel.checkControl(initialChecked: Boolean = false) = CheckControl(this, initialChecked)

@JvmName("checkControlOf")
fun checkControl(vm: LibViewModel, initialChecked: Boolean = false) = CheckControl(vm, initialChecked)


/**
 * The first value of the checked-change stream is skipped, so binding alone never changes the
 * state.
 */
fun CheckControl.bind(
        compoundButton: CompoundButton,
        compoundButtonCheckedChanges: InitialValueObservable<Boolean>,
        view: LibView<*>
                     )
{
    // True while state is being written into the button, so the checked-change event that write
    // triggers is not echoed back into checkedChanges.
    var editing = false

    // UI
    view.viewDelegate.untilUnbind(
            checked.observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        editing = true
                        compoundButton.isChecked = it
                        editing = false
                    })

    // Interactions handlen
    view.viewDelegate.untilUnbind(
            compoundButtonCheckedChanges
                    .skipInitialValue()
                    .filter { !editing }
                    .subscribe(checkedChanges.consumer))
}


/**
 * Uses RxCompoundButton's checked-change stream for the button as the event source.
 */
fun CheckControl.bind(compoundButton: CompoundButton, view: LibView<*>) =
        bind(compoundButton, RxCompoundButton.checkedChanges(compoundButton), view)
