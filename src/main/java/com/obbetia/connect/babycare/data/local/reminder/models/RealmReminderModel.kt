/*
 * Realm record for one reminder: string primary key, start time, hour-plus-minute interval,
 * message and an active flag.
 */
package com.obbetia.connect.babycare.data.local.reminder.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmReminderModel(

    @PrimaryKey
    var id: String = "",
    var startTime: Long = 0,
    var intervalHrs: Int = 0,
    var intervalMin: Int = 0,
    var message: String = "",
    var active: Boolean = true

    ) : RealmObject()
