/*
 * Wraps a blocking ReminderStorage in Rx types so reads become live queries. Each read returns a
 * Flowable that runs the storage call once on subscription and again after every completed write.
 * Writes go through returnCompletable, which signals a shared relay only on success.
 * refreshableFlowable listens to that relay and reruns its producer, so every open query re-emits
 * after any write.
 */
package com.obbetia.connect.babycare.domain.reminder

import com.obbetia.connect.babycare.domain.reminder.entity.ReminderEntity
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReminderService @Inject constructor(private val remindersStorage: ReminderStorage) {
    /**
     * Shared by all live queries. A write that throws never reaches doOnComplete, so it does not
     * signal this relay.
     */
    private val updateTrigger = PublishRelay.create<Unit>()

    fun getAllReminders(): Flowable<List<ReminderEntity>> {
        return refreshableFlowable { remindersStorage.getAllReminders() }
    }

    fun getReminderById(id: String): Flowable<Optional<ReminderEntity>> {
        // A missing reminder becomes an empty Optional, because RxJava 2 streams cannot carry null
        // values.
        return refreshableFlowable { remindersStorage.getReminderById(id).toOptional() }
    }

    fun insertOrUpdate(reminder: ReminderEntity): Completable {
        return returnCompletable { remindersStorage.insertOrUpdate(reminder) }
    }

    fun delete(reminder: ReminderEntity): Completable {
        return returnCompletable { remindersStorage.deleteById(reminder.id) }
    }

    fun delete(id: String): Completable {
        return returnCompletable { remindersStorage.deleteById(id) }
    }

    fun deleteAll(): Completable {
        return returnCompletable { remindersStorage.deleteAll() }
    }

    private fun returnCompletable(call: () -> Unit) : Completable {
        return Completable.fromCallable{call.invoke()}.doOnComplete { updateTrigger.accept(Unit) }
    }

    private fun <T> refreshableFlowable(producer: () -> T): Flowable<T> {
        return updateTrigger
            .toFlowable(BackpressureStrategy.BUFFER)
            .startWith(Unit)
            .flatMap { Flowable.fromCallable { producer() } }
    }
}
