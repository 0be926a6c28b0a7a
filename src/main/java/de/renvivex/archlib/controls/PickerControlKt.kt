/*
 * Binds a PickerControl to a view on the main thread. showPicker opens the picker and returns a
 * function that closes it. That function is kept until displayed turns false.
 */
package de.renvivex.archlib.controls

import de.renvivex.archlib.core.LibView
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

fun <T> LibViewModel.pickerControl(values: List<T> = emptyList(), initialValue: T? = null, title: String?) =
        PickerControl(this, values, initialValue, title)


fun <T> PickerControl<T>.bind(
        showPicker: (List<T>, String?, PickerControl<T>) -> (() -> Unit),
        view: LibView<*>
                             )
{
    var dismissTrigger: (() -> Unit)? = null

    view.viewDelegate.untilUnbind(
            displayed.observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // When displayed turns false, the stored close function is called if one
                        // is held, and let { null } then resets dismissTrigger.
                        dismissTrigger = if (it) showPicker(values, title,
                                                            this)
                                         else dismissTrigger?.invoke().let { null }
                    })
}
