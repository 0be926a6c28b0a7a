/*
 * Groups the event, baby and favorites models into one Realm module, so a configuration using it
 * holds only those three classes.
 */
package com.obbetia.connect.babycare.data.local.utils

import com.obbetia.connect.babycare.data.local.baby.models.RealmBabyModel
import com.obbetia.connect.babycare.data.local.events.models.RealmEventModel
import com.obbetia.connect.babycare.data.local.events.models.RealmFavoritesModel
import io.realm.annotations.RealmModule

@RealmModule(
    classes = [RealmEventModel::class, RealmBabyModel::class, RealmFavoritesModel::class],
    library=false
)
class RealmSyncBabyModelsModule
