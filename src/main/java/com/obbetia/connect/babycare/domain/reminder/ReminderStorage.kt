/*
 * Synchronous storage contract behind ReminderService for reminders keyed by string id. A missing
 * id reads as null.
 */
package com.obbetia.connect.babycare.domain.reminder

import com.obbetia.connect.babycare.domain.reminder.entity.ReminderEntity

interface ReminderStorage {
    fun getAllReminders(): List<ReminderEntity>
    fun getReminderById(id: String): ReminderEntity?
    fun insertOrUpdate(reminder: ReminderEntity)
    fun deleteById(id: String)
    fun deleteAll()
}
