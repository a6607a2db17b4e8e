package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * OnBoardingLastUpdate defaults to 0.0, which reads the same as a time of zero. The id set
 * defaults to empty, so reading it before any write yields no ids rather than null.
 */
sealed class OnBoardingDataStoreKeys<T>(
    preferencesKey: Preferences.Key<T>,
    defaultValue: T
) :
    DataStoreKey<T>(preferencesKey, defaultValue) {

    /**
     * Time of last onboarding update
     *
     * value: Double (default 0.0)
     */
    data object OnBoardingLastUpdate :
        OnBoardingDataStoreKeys<Double>(
            doublePreferencesKey("on_boarding_last_update"),
            0.0
        )

    /**
     * Set of user tracking ids used by onboarding
     *
     * value: Set<String> (default empty)
     */
    data object OnBoardingUserTrackingIds :
        OnBoardingDataStoreKeys<Set<String>>(
            stringSetPreferencesKey("on_boarding_user_tracking_ids"),
            emptySet()
        )
}
