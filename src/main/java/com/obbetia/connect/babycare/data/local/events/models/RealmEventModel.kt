/*
 * Realm-stored event record, saved under the schema name "RealmEvent", that implements the events
 * storage model and adds the id of its baby.
 */
package com.obbetia.connect.babycare.data.local.events.models

import com.obbetia.connect.babycare.domain.events.EventsStorage

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass(name = "RealmEvent")
open class RealmEventModel(
    @PrimaryKey
    override var id: String,
    override var type: Int,
    override var comment: String,
    override var start: Double,
    override var end: Double,
    override var value: String,
    var babyId: String,
) : RealmObject(), EventsStorage.EventStorageModel {

    /**
     * Realm needs a no-argument constructor; every field gets an empty or zero value.
     */
    constructor() : this(
        id = "",
        type = 0,
        comment = "",
        start = 0.0,
        end = 0.0,
        value = "",
        babyId = "",
    )
}
