package fr.ixvator.libraries.datastore

import fr.ixvator.config.entity.SearchFeatureFlags
import fr.ixvator.libraries.datastore.entities.SearchDataStoreKeys

/**
 * Defines the DataStore responsible for persisting information related to the search results.
 * Its keys to migrate depend on the UseDataStoreShippable feature flag.
 */
public object DataStoreSearch : DataStores(
    name = "search",
    keysToMigrate = buildSet {
        /**
         * The flag is read once, when the object is first initialized; later flag changes do not
         * alter this set. When disabled, nothing is migrated.
         */
        if (SearchFeatureFlags.UseDataStoreShippable.isEnabled) {
            add(SearchDataStoreKeys.ShowBelvoTro.preferencesKey.name)
            add(SearchDataStoreKeys.ShownShippingPromotionCampaignIndex.preferencesKey.name)
        }
    },
)
