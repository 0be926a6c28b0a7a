/*
 * Implements BabyStorage with a plain mutable list held only in memory, so stored babies last only
 * as long as the instance.
 */
package com.obbetia.connect.babycare.data.local.baby

import com.obbetia.connect.babycare.domain.baby.BabyStorage
import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity
import com.jakewharton.rxrelay2.PublishRelay

import java.util.UUID

import javax.inject.Inject

class InMemoryBabyStorage @Inject constructor() : BabyStorage {
    private val babiesCollection = mutableListOf<BabyEntity>()

    override val invalidateEvents: PublishRelay<Unit> = PublishRelay.create()
    /**
     * Returns the backing list itself rather than a copy, so callers see later inserts and
     * deletes.
     */
    override fun getAll(): Collection<BabyEntity> = babiesCollection
    override fun getById(id: String): BabyEntity? = babiesCollection.firstOrNull { it.id == id }
    /**
     * Works as an upsert by id: any entry with the same id is removed and the new one is appended,
     * so an update moves that baby to the end of the list.
     */
    override fun insertOrUpdate(baby: BabyEntity) {
        babiesCollection.removeAll { it.id == baby.id }
        babiesCollection.add(baby)
    }
    override fun delete(id: String) { babiesCollection.removeAll { it.id == id } }

    override fun generateNewBabyId() = UUID.randomUUID().toString()

    override var currentBabyId: String? = null
    override var currentColorScheme: BabyEntity.ColorScheme? = null
}
