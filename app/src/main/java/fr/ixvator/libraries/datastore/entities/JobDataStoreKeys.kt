package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * Sealed so every job key is declared here; the string passed to booleanPreferencesKey is the
 * stored name, so renaming it loses values already saved under the old name.
 */
sealed class JobDataStoreKeys<T>(preferencesKey: Preferences.Key<T>, defaultValue: T) :
    DataStoreKey<T>(preferencesKey, defaultValue) {

    /**
     * Should show candidate profile progression
     *
     * value: Boolean (default true)
     */
    data object ShowCandidateProfileProgression :
        JobDataStoreKeys<Boolean>(
            booleanPreferencesKey("display_candidate_profile_progression"),
            true
        )
}
