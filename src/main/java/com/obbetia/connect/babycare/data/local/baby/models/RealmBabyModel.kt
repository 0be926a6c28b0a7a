/*
 * Defines the Realm record for a baby, stored under the schema name RealmBaby, keyed by id and
 * with a required name.
 */
package com.obbetia.connect.babycare.data.local.baby.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

/**
 * Every parameter has a default, so a no-argument constructor exists.
 */
@RealmClass(name = "RealmBaby")
open class RealmBabyModel(
        @PrimaryKey
        var id: String = "",
        @Required
        var name: String = "",
        var photoUrl: String = "",
        var birthdate: Double = 0.0,
        var birthWeight: Double = 0.0,
        var birthSize: Double = 0.0,
        var gender: Int = 1,
        var colorScheme: Int = 0) : RealmObject()
