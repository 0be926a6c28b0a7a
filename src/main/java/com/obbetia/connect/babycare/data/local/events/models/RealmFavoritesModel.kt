/*
 * Realm record of one user's favorite event type ids, keyed by email; @Required forbids null
 * entries in the list.
 */
package com.obbetia.connect.babycare.data.local.events.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass(name = "RealmFavorites")
open class RealmFavoritesModel(
    @PrimaryKey
    var userEmail: String,
    @Required
    var types: RealmList<Int>
) : RealmObject() {

    constructor() : this(
        userEmail = "",
        types = RealmList()
    )
}
