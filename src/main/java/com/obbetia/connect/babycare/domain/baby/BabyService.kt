/*
 * Serves baby records from BabyStorage as reactive streams that re-query whenever a shared relay
 * fires, and runs every storage read and write on the database scheduler. The relay is fed by
 * storage invalidation events and by signals sent after inserts, deletes and selection changes.
 * Each refreshable stream queries once on subscription and again for every signal. When no current
 * id is set, or the stored id no longer resolves, the current baby falls back to the first stored
 * baby and that choice is saved.
 */
package com.obbetia.connect.babycare.domain.baby

import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity
import com.obbetia.connect.babycare.domain.events.EventsService
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BabyService @Inject constructor(
    internal val babyStorage: BabyStorage,
    private val eventsService: EventsService,
    private val dbThreadScheduler: Scheduler
) {
    /**
     * Shared refresh signal that all streams built by refreshable listen to.
     */
    private val updateTrigger = PublishRelay.create<Unit>()

    init {
        // Forwards each storage invalidation into the relay for the lifetime of this singleton.
        babyStorage.invalidateEvents.subscribe(updateTrigger)
    }

    val currentBabyId: String?
        @JvmName("currentBabyIdOrNull") get() = babyStorage.currentBabyId

    // Callers read these three properties in both forms, so the getter-call form exists too.
    fun getCurrentBabyId(): String? = currentBabyId

    /**
     * Falls back to Orange when storage holds no scheme, for example after the last baby is
     * deleted.
     */
    val currentColorScheme: BabyEntity.ColorScheme
        get() = babyStorage.currentColorScheme ?: BabyEntity.ColorScheme.Orange

    fun setCurrentBaby(id: String?, colorScheme: BabyEntity.ColorScheme?, triggerUpdate: Boolean = true) {
        babyStorage.currentBabyId = id
        babyStorage.currentColorScheme = colorScheme
        // Emits unless told not to, so current-baby streams re-query right after the selection
        // changes.
        if (triggerUpdate) updateTrigger.accept(Unit)
    }

    fun getCurrentBaby(): Flowable<Optional<BabyEntity>> = currentBaby

    val currentBaby: Flowable<Optional<BabyEntity>>
        /**
         * The callable reads currentBabyId on every trigger rather than once, so it always follows
         * the latest selection.
         */
        @JvmName("currentBabyFlowable") get() = refreshable {
            Flowable.fromCallable {
                // Example: the stored id no longer exists in storage, so getById returns null and
                // the first stored baby becomes current. With empty storage the stream emits None.
                currentBabyId?.let { babyId ->
                    babyStorage.getById(babyId)?.toOptional() ?: pickNewCurrentBaby().toOptional()
                } ?: pickNewCurrentBaby().toOptional()
            }
        }

    /**
     * Writes the selection straight to storage without emitting on the relay, so the stream that
     * calls this does not re-query itself.
     */
    internal fun pickNewCurrentBaby(): BabyEntity? {
        // Switch to another baby
        val newBaby = babyStorage.getAll().firstOrNull()

        // With no babies stored, the previous selection is left unchanged.
        if (newBaby != null) {
            babyStorage.currentBabyId = newBaby.id
            babyStorage.currentColorScheme = newBaby.colorScheme
        }
        return newBaby
    }

    fun getAllBabies(): Flowable<Collection<BabyEntity>> = allBabies

    val allBabies: Flowable<Collection<BabyEntity>>
        @JvmName("allBabiesFlowable") get() = refreshable {
            Flowable.fromCallable {
                babyStorage.getAll()
            }
        }

    fun getBabyById(id: String): Flowable<Optional<BabyEntity>> = refreshable {
        Flowable.fromCallable {
            babyStorage.getById(id).toOptional()
        }
    }

    /**
     * Only the id generation runs on the database scheduler; the entity is built with default
     * measurements but is not stored until passed to insertOrUpdateBaby.
     */
    fun createTempBaby(): Single<BabyEntity> {
        return singleFromCallableRealm {
            babyStorage.generateNewBabyId()
        }.flatMap { id ->
            Single.just(
                BabyEntity(
                    id,
                    "",
                    "",
                    ZonedDateTime.now(),
                    babyDefaultWeight,
                    babyDefaultHeight,
                    BabyEntity.Gender.Male,
                    BabyEntity.ColorScheme.Orange
                )
            )
        }
    }

    fun insertOrUpdateBaby(baby: BabyEntity): Completable {
        return completableFromCallableRealm {
            babyStorage.insertOrUpdate(baby)
        }.doOnComplete {
            // Fires only after a successful write; a failed write errors without refreshing.
            updateTrigger.accept(Unit)
        }
    }

    fun deleteBaby(babyId: String): Completable {
        return completableFromCallableRealm {
            babyStorage.delete(babyId)

            // Checked after the delete, so the fallback never picks the removed baby.
            // setCurrentBaby emits here too, so subscribers may re-query twice.
            if (currentBabyId == babyId) {
                // Switch to another baby
                val newBaby = babyStorage.getAll().firstOrNull()

                if (newBaby != null) {
                    setCurrentBaby(newBaby.id, newBaby.colorScheme)
                } else {
                    setCurrentBaby(null, null)
                }
            }
        }.andThen(eventsService.deleteAllEventsForBaby(babyId))
            .doOnComplete {
                updateTrigger.accept(Unit)
            }
    }

    private fun <T> refreshable(producer: () -> Flowable<T>): Flowable<T> {
        // startWith supplies the first query, and BUFFER keeps triggers that arrive while a query
        // is still running.
        return updateTrigger.toFlowable(BackpressureStrategy.BUFFER).startWith(Unit)
            .observeOn(dbThreadScheduler).flatMap {
                producer()
            }
    }

    // move operations on the db thread
    private fun completableFromCallableRealm(body: () -> Unit): Completable {
        // observeOn moves what follows onto the database scheduler, so the action body runs there
        // when subscribed.
        return Completable.complete()
            .observeOn(dbThreadScheduler)
            .andThen(Completable.fromAction(body))
    }

    // move operations on the db thread
    private fun <T> singleFromCallableRealm(body: () -> T): Single<T> {
        return Single.just(Unit)
            .observeOn(dbThreadScheduler)
            .flatMap {
                // An exception from body surfaces as an error of the Single.
                Single.just(body())
            }
    }
}
