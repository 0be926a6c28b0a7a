// The two-argument forms get JVM names of their own: each has the JVM signature of its extension form.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package de.renvivex.archlib.core

import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.ViewModelStoreOwner
import android.support.v4.app.Fragment
import android.widget.CompoundButton
import android.widget.EditText
import com.jakewharton.rxbinding2.widget.checkedChanges
import com.jakewharton.rxbinding2.widget.textChanges
import de.renvivex.archlib.controls.CheckControl
import de.renvivex.archlib.controls.DialogControl
import de.renvivex.archlib.controls.PickerControl
import de.renvivex.archlib.controls.RuntimePermissionControl
import de.renvivex.archlib.controls.TextInputControl
import de.renvivex.archlib.controls.bind
import de.renvivex.archlib.delegates.ViewDelegate
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Joins a lifecycle-aware screen to its LibViewModel: the infix bindTo extensions subscribe to the
 * ViewModel's streams on the Android main thread and hand each Disposable to untilUnbind, and the
 * passTo forms push single values into consumers.
 */
interface LibView<VM : LibViewModel> : LifecycleOwner, ViewModelStoreOwner {

    val viewModel: VM
    /**
     * Receives every Disposable made by untilDestroy and untilUnbind; the bindTo functions depend
     * on it.
     */
    val viewDelegate: ViewDelegate<VM>

    fun onBindViewModel(vm: VM)

    /**
     * Override this function, if you want to perform some action when the ViewModel binding is about to end.
     *
     * The current vm will be passed as a parameter.
     *
     */
    fun onUnbindViewModel(vm: VM) {}

    /**
     * Hands this Disposable to viewDelegate and returns that call's result, so a subscription can
     * be tied to destruction rather than to unbind.
     */
    fun Disposable.untilDestroy() = viewDelegate.untilDestroy(this)

    fun Disposable.untilUnbind() = viewDelegate.untilUnbind(this)

    /**
     * Fires a Unit-typed consumer with no argument, for actions that carry no data.
     */
    infix fun passTo(consumer: Consumer<Unit>) = consumer.accept(Unit)

    /**
     * Sends the receiver straight into the action's consumer on the calling thread; no scheduler
     * is involved.
     */
    infix fun <T> T.passTo(action: LibViewModel.Action<T>) = action.consumer.accept(this)

    infix fun <T> T.passTo(consumer: Consumer<T>) = consumer.accept(this)

    /**
     * Every bindTo overload down to the Command forms follows the same steps: switch delivery to
     * the main thread, subscribe, then register the Disposable with untilUnbind.
     */
    infix fun <T> Observable<T>.bindTo(consumer: Consumer<in T>) = run {
        observeOn(AndroidSchedulers.mainThread()).subscribe(consumer).untilUnbind()
    }

    infix fun <T> Observable<T>.bindTo(consumer: (T) -> Unit) = run {
        observeOn(AndroidSchedulers.mainThread()).subscribe { consumer(it) }.untilUnbind()
    }

    infix fun <T> Observable<T>.bindTo(action: LibViewModel.Action<T>) = run {
        observeOn(AndroidSchedulers.mainThread()).subscribe(action.consumer).untilUnbind()
    }

    infix fun <T> LibViewModel.State<T>.bindTo(consumer: Consumer<in T>) = run {
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer).untilUnbind()
    }

    infix fun <T> LibViewModel.State<T>.bindTo(consumer: (T) -> Unit) = run {
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe { consumer(it) }.untilUnbind()
    }

    infix fun <T> LibViewModel.Command<T>.bindTo(consumer: Consumer<in T>) = run {
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer).untilUnbind()
    }

    infix fun <T> LibViewModel.Command<T>.bindTo(consumer: (T) -> Unit) = run {
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe { consumer(it) }.untilUnbind()
    }

    infix fun TextInputControl.bindTo(editText: EditText) {
        // Set just before the program writes to the field, so the text-change event that write
        // causes can be told apart from user typing.
        var ignoreChange = false
        text.observable.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Text the field already shows is not written again, so typing keeps its cursor.
            if (it == editText.text.toString()) return@subscribe
            // Set only when setText will really change the text; if it were set for equal text, no
            // event would clear it and the user's next keystroke would be dropped.
            ignoreChange = true
            editText.setText(it)
        }.untilUnbind()
        // The text already present at subscribe time is skipped, so binding does not send the
        // field's current content back into textChanges.
        editText.textChanges().skipInitialValue()
            .filter {
                // Each dropped event clears the flag. Example: the state emits "abc" while the
                // field shows "ab", so the flag is set, setText fires one event, the filter drops
                // it and clears the flag, and the next user edit passes through.
                when (ignoreChange) {
                    true -> {
                        ignoreChange = false
                        false
                    }
                    false -> true
                }
            }.map { it.toString() }
            .subscribe(textChanges.consumer)
            .untilUnbind()
    }

    infix fun CheckControl.bindTo(compoundButton: CompoundButton) {
        val changeEvents = compoundButton.checkedChanges()
        // Same scheme as the text binding: the flag marks a change made by the program and not by
        // the user.
        var ignoreChange = false
        checked.observable.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The change listener runs inside the isChecked assignment, so the resulting event
            // meets the filter while the flag is still true and is dropped.
            ignoreChange = true
            compoundButton.isChecked = it
            // No change event comes when the button already had this state.
            ignoreChange = false
        }.untilUnbind()
        // Skips the value emitted on subscribe, so only later toggles reach checkedChanges.
        changeEvents.skipInitialValue()
            .filter {
                when (ignoreChange) {
                    true -> {
                        ignoreChange = false
                        false
                    }
                    false -> true
                }
            }
            .subscribe(checkedChanges.consumer)
            .untilUnbind()
    }

    infix fun <T, R> DialogControl<T, R>.bindTo(createDialog: (T, DialogControl<T, R>) -> Dialog) {
        // Holds the one dialog this binding currently shows; the local helper and the state
        // subscriber both use it.
        var currentDialog: Dialog? = null

        fun closeCurrentDialogIfNotNull() {
            currentDialog?.setOnDismissListener(null)
            currentDialog?.dismiss()
            currentDialog = null
        }

        // doFinally also runs when the subscription is disposed through untilUnbind, so an open
        // dialog is closed when the binding ends.
        displayed.observable.observeOn(AndroidSchedulers.mainThread())
            .doFinally { closeCurrentDialogIfNotNull() }
            .subscribe { displayState ->
            when (displayState) {
                is DialogControl.State.Displayed -> {
                    // The factory receives the state's data and this control, so the dialog it
                    // builds can report results to the control.
                    currentDialog = createDialog(displayState.data, this).apply {
                        // A dialog closed by the user (back, outside touch) tells the control;
                        // closing it from here clears this listener first, so the state is kept
                        // for the next bind.
                        setOnDismissListener { this@bindTo.dismiss() }
                        show()
                    }
                }
                // A NotDisplayed state with no dialog open does nothing, because every step in the
                // helper is null-safe.
                DialogControl.State.NotDisplayed -> closeCurrentDialogIfNotNull()
            }
        }.untilUnbind()
    }

    /**
     * showPicker must return a closer. It is kept and run when displayed turns false.
     */
    infix fun <T> PickerControl<T>.bindTo(showPicker: (List<T>, String?, PickerControl<T>) -> (() -> Unit)) {
        // Stores the closer returned by the last showPicker call and runs it once displayed turns
        // false.
        var closeCurrentPicker: (() -> Unit)? = null
        displayed.observable.observeOn(AndroidSchedulers.mainThread()).subscribe { state ->

            if (!state) {
                // A false state with no picker open is a no-op; clearing the closer afterwards
                // stops a second false from running it twice.
                closeCurrentPicker?.invoke()
                closeCurrentPicker = null
            } else {
                // Uses the control's current values and title, read at the moment displayed turns
                // true.
                closeCurrentPicker = showPicker(values, title, this)
            }
        }.untilUnbind()
    }

    /**
     * Passes this LibView as the second argument to the control's bind function.
     */
    fun RuntimePermissionControl.bindTo(fragment: Fragment) = bind(fragment, this@LibView)

    fun RuntimePermissionControl.bindTo(activity: Activity) = bind(activity, this@LibView)

    // bindTo(x, y) and passTo(value, action): the same bindings, called with two arguments

    @JvmName("bindObservableToAction")
    fun <T> bindTo(observable: Observable<T>, action: LibViewModel.Action<T>) = observable.bindTo(action)

    @JvmName("bindObservableTo")
    fun <T> bindTo(observable: Observable<T>, consumer: (T) -> Unit) = observable.bindTo(consumer)

    @JvmName("bindStateTo")
    fun <T> bindTo(state: LibViewModel.State<T>, consumer: (T) -> Unit) = state.bindTo(consumer)

    @JvmName("bindCommandTo")
    fun <T> bindTo(command: LibViewModel.Command<T>, consumer: (T) -> Unit) = command.bindTo(consumer)

    @JvmName("bindTextInputTo")
    fun bindTo(control: TextInputControl, editText: EditText) = control.bindTo(editText)

    @JvmName("bindCheckTo")
    fun bindTo(control: CheckControl, compoundButton: CompoundButton) = control.bindTo(compoundButton)

    @JvmName("bindDialogTo")
    fun <T, R> bindTo(control: DialogControl<T, R>, createDialog: (T, DialogControl<T, R>) -> Dialog) =
        control.bindTo(createDialog)

    /**
     * Only the Fragment form has a two-argument overload here; an Activity target uses the
     * extension form.
     */
    @JvmName("bindPermissionTo")
    fun bindTo(control: RuntimePermissionControl, fragment: Fragment) = control.bindTo(fragment)

    @JvmName("passValueTo")
    fun <T> passTo(value: T, action: LibViewModel.Action<T>) = value.passTo(action)
}
