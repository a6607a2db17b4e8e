package fr.ixvator.libraries.datastore.entities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * Both show flags default to true, so the card and bubble appear until turned off. The campaign
 * index defaults to 0L, which reads the same as a campaign stored with index 0.
 */
sealed class SearchDataStoreKeys<T>(preferencesKey: Preferences.Key<T>, defaultValue: T) :
    DataStoreKey<T>(preferencesKey, defaultValue) {

    /**
     * Should show ratings card on search results
     *
     * value: Boolean (default true)
     */
    data object ShowRatingCard :
        SearchDataStoreKeys<Boolean>(booleanPreferencesKey("show_rating_card"), true)

    /**
     * Should show shipping promotion bubble
     *
     * value: Boolean (default true)
     */
    data object ShowBelvoTro :
        SearchDataStoreKeys<Boolean>(booleanPreferencesKey("show_shippable_promotion"), true)

    /**
     * Last shipping promotion campaign index shown
     *
     * value: Long (default 0)
     */
    data object ShownShippingPromotionCampaignIndex :
        SearchDataStoreKeys<Long>(
            longPreferencesKey("shown_shipping_promotion_campaign_index"),
            0L
        )
}
