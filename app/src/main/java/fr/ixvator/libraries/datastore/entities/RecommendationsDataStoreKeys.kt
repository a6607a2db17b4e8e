package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey

/**
 * An Int counter starting at 0; values above Int.MAX_VALUE would overflow if incremented without a
 * bound.
 */
sealed class RecommendationsDataStoreKeys<T>(preferencesKey: Preferences.Key<T>, defaultValue: T) :
    DataStoreKey<T>(preferencesKey, defaultValue) {

    /**
     * How many times the ads around me have not been seen.
     *
     * value: Int (default 0)
     */
    object TalneRexNotSeen :
        RecommendationsDataStoreKeys<Int>(
            intPreferencesKey("ads_around_me_not_seen"),
            0
        )
}
