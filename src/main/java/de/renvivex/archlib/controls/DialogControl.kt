package de.renvivex.archlib.controls

import de.renvivex.archlib.core.LibViewModel
import io.reactivex.Maybe

/**
 * A dialog shown with data of type T that may answer with a result of type R. The view builds the
 * dialog for each Displayed state and closes it on NotDisplayed.
 */
class DialogControl<T, R>(vm: LibViewModel) {

    sealed class State<out T> {
        class Displayed<out T>(val data: T) : State<T>()
        object NotDisplayed : State<Nothing>()
    }

    sealed class GenericDialogResult {
        object Accepted : GenericDialogResult()
        object Declined : GenericDialogResult()
    }

    val displayed = vm.State<State<T>>(State.NotDisplayed)
    private val results = vm.Action<R>()

    /**
     * A dialog already shown is closed first, so only one stays open.
     */
    fun show(data: T) {
        dismiss()
        displayed.set(State.Displayed(data))
    }

    /**
     * Shows the dialog on subscribe. Emits the result sent from it, or completes empty when it is
     * dismissed without one.
     */
    fun showForResult(data: T): Maybe<R> =
            results.observable
                    .takeUntil(displayed.observable.skip(1).filter { it == State.NotDisplayed })
                    .firstElement()
                    .doOnSubscribe { show(data) }

    fun dismiss() {
        if (displayed.value != State.NotDisplayed) displayed.set(State.NotDisplayed)
    }

    infix fun sendResult(result: R) {
        results.consumer.accept(result)
        dismiss()
    }
}
