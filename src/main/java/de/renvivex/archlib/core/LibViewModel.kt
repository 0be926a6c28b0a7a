package de.renvivex.archlib.core

import android.arch.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Lets controls create their parts on a view model: `vm.State(x)`, `vm.Action<T>()`, `vm.Command<T>()`.
 * Inside a view model the same calls read `State(x)`, outside `LibViewModel.State(x)` also works.
 * Kept apart from LibViewModel because a member function can't share its nested class's constructor signature.
 */
interface LibViewModelParts {
    fun <T> State(initialValue: T? = null) = LibViewModel.State(initialValue)

    fun <T> Action() = LibViewModel.Action<T>()

    fun <T> Command(capacity: Int = Int.MAX_VALUE) = LibViewModel.Command<T>(capacity)
}

abstract class LibViewModel : ViewModel(), LibViewModelParts {

    private val destroyDisposables = CompositeDisposable()

    /**
     * Output to the view. A new observer gets the latest value first; every set is passed on, also an
     * unchanged one, so an object changed in place can be announced again.
     */
    class State<T>(initialValue: T? = null) {
        private val behaviorRelay: BehaviorRelay<T> =
                if (initialValue == null) BehaviorRelay.create() else BehaviorRelay.createDefault(initialValue)

        val relay: Relay<T> get() = behaviorRelay
        val observable: Observable<T> get() = behaviorRelay
        val consumer: Consumer<T> get() = behaviorRelay

        /**
         * Read only after a value was set (or given at creation).
         */
        @Suppress("UNCHECKED_CAST")
        val value: T get() = behaviorRelay.value as T
        val valueOrNull: T? get() = behaviorRelay.value

        fun hasValue() = behaviorRelay.hasValue()

        infix fun set(value: T) = behaviorRelay.accept(value)
    }

    /**
     * Input from the view: user interactions are passed to the observers that are subscribed now.
     */
    class Action<T> {
        val relay: Relay<T> = PublishRelay.create()
        val observable: Observable<T> get() = relay
        val consumer: Consumer<T> get() = relay
    }

    /**
     * One-shot output to the view: each value reaches the observers once. While no view observes, up to
     * [capacity] values wait (the oldest is dropped first) and go to the next observer.
     */
    class Command<T>(capacity: Int = Int.MAX_VALUE) {
        val relay: Relay<T> = CommandRelay(capacity)
        val observable: Observable<T> get() = relay
        val consumer: Consumer<T> get() = relay

        fun set(value: T) = relay.accept(value)
    }

    /**
     * Runs once, when the view has obtained this new view model.
     */
    open fun onCreated() {}

    /**
     * Runs each time a view has bound to this view model.
     */
    open fun onBind() {}

    fun untilDestroy(disposable: Disposable) {
        destroyDisposables.add(disposable)
    }

    @JvmName("disposeOnDestroy")
    fun Disposable.untilDestroy() = untilDestroy(this)

    fun <T> set(state: State<T>, value: T) = state.set(value)

    fun <T> set(command: Command<T>, value: T) = command.set(value)

    fun <T> getObservable(action: Action<T>) = action.observable

    @JvmName("observableOf")
    fun <T> Action<T>.getObservable() = observable

    fun <T> getConsumer(state: State<T>) = state.consumer

    override fun onCleared() {
        destroyDisposables.clear()
        super.onCleared()
    }
}

/**
 * Passes values to its observers, or keeps up to capacity of them until the next observer comes.
 */
internal class CommandRelay<T>(private val capacity: Int) : Relay<T>() {
    private val relay = PublishRelay.create<T>()
    private val pending = ArrayDeque<T>()

    @Synchronized
    override fun accept(value: T) {
        if (relay.hasObservers()) {
            relay.accept(value)
        } else if (capacity > 0) {
            if (pending.size == capacity) pending.removeFirst()
            pending.addLast(value)
        }
    }

    override fun hasObservers() = relay.hasObservers()

    @Synchronized
    override fun subscribeActual(observer: Observer<in T>) {
        relay.subscribe(observer)
        while (pending.isNotEmpty()) relay.accept(pending.removeFirst())
    }
}
