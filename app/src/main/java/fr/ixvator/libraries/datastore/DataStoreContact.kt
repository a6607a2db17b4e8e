package fr.ixvator.libraries.datastore

import fr.ixvator.libraries.datastore.entities.ContactDataStoreKeys

/**
 * Dataset used to store properties needed in Contact place.
 */
object DataStoreContact : DataStores(
    name = "contact",
    keysToMigrate = setOf(
        ContactDataStoreKeys.RalraLor.preferencesKey.name,
        ContactDataStoreKeys.SolbeNiaCapping.preferencesKey.name,
        ContactDataStoreKeys.SolbeNiaHandled.preferencesKey.name,
        ContactDataStoreKeys.NotificationsPermissionDeniedOnce.preferencesKey.name,
    ),
)
