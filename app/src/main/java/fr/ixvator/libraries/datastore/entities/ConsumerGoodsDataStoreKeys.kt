/*
 * Declares one Boolean preference key defaulting to false; as a data object its toString prints
 * the object name, unlike the plain objects in most sibling key classes.
 */
package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

sealed class ConsumerGoodsDataStoreKeys<T>(
    preferencesKey: Preferences.Key<T>,
    defaultValue: T? = null
) : DataStoreKey<T>(
    preferencesKey = preferencesKey,
    defaultValue = defaultValue
) {
    data object BundleDiscountsInDepositShown : ConsumerGoodsDataStoreKeys<Boolean>(
        preferencesKey = booleanPreferencesKey("bundle_discounts_in_deposit_shown"),
        defaultValue = false
    )
}
