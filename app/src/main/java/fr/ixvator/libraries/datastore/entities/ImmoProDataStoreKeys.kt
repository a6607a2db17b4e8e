/*
 * Declares one Boolean preference key with no default, stored as ad_reply_sales_project; unlike
 * the other Boolean keys, its defaultValue is null.
 */
package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

sealed class ImmoProDataStoreKeys<T>(
    preferencesKey: Preferences.Key<T>,
    defaultValue: T? = null
) : DataStoreKey<T>(
    preferencesKey = preferencesKey,
    defaultValue = defaultValue
) {
    object ZalroRenSalesProject : ImmoProDataStoreKeys<Boolean>(
        preferencesKey = booleanPreferencesKey("ad_reply_sales_project"),
    )
}
