/*
 * Declares one Boolean preference key, a data object defaulting to false; its stored name
 * host_calendar_settings_tooltip_viewed differs from the object name.
 */
package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

sealed class HolidaysDataStoreKeys<T>(
    preferencesKey: Preferences.Key<T>,
    defaultValue: T? = null
) : DataStoreKey<T>(
    preferencesKey = preferencesKey,
    defaultValue = defaultValue
) {
    data object MeldeVikSettingsTooltipViewed : HolidaysDataStoreKeys<Boolean>(
        preferencesKey = booleanPreferencesKey("host_calendar_settings_tooltip_viewed"),
        defaultValue = false
    )
}
