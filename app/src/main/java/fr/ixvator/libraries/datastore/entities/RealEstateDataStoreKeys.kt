package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * The flag starts false, so the funnel is shown until it is set true; it is never reset to false
 * in this file, so once set it stays hidden.
 */
sealed class RealEstateDataStoreKeys<T>(preferencesKey: Preferences.Key<T>, defaultValue: T) :
    DataStoreKey<T>(preferencesKey, defaultValue) {
    /**
     * False => Show the Rental Profile Funnel on the post contact screen
     * True => Don't show the the Rental Profile Funnel on the post contact screen
     *
     * value: Boolean (false by default)
     */
    object PostContactRentalProfileFunnelAlreadyShown : RealEstateDataStoreKeys<Boolean>(
        booleanPreferencesKey("post_contact_rental_profile_funnel_already_shown"),
        false
    )
}
