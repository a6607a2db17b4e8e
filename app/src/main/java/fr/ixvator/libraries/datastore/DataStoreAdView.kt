package fr.ixvator.libraries.datastore

import fr.ixvator.libraries.datastore.entities.AdViewDataStoreKeys

/**
 * Dataset used to store properties needed in AdView place.
 */
object DataStoreAdView : DataStores(
    name = "adview",
    keysToMigrate = buildSet {
        /**
         * Both contact fields are migrated from shared preferences into the "adview_ds" file.
         */
        add(AdViewDataStoreKeys.ContactUserName.preferencesKey.name)
        add(AdViewDataStoreKeys.ContactUserEmail.preferencesKey.name)
    }
)
