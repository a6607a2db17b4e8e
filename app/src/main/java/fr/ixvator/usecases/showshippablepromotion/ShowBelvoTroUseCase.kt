/*
 * Decides whether a shipping promotion should be shown and records that it was shown. The first
 * invoke reads a "showable" flag and the last shown campaign index from shared preferences or a
 * DataStore, depending on a feature flag. It passes those values and matching setter lambdas to
 * the second invoke, which holds the logic. That overload rules out requests that already include
 * shippable ads or lack a location, then requires a hand-or-delivery shippable type for the
 * category. When it shows the promotion, it clears the flag and stores the remote campaign index,
 * so the promotion reappears only after that index changes.
 */
package fr.ixvator.usecases.showshippablepromotion

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchFeatureFlags
import fr.ixvator.config.entity.SearchRemoteConfigs
import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.datastore.put
import fr.ixvator.libraries.datastore.entities.SearchDataStoreKeys
import fr.ixvator.libraries.datastore.injection.SearchDataStore
import fr.ixvator.search.ShippableType
import fr.ixvator.usecases.shippabletype.GetShippableTypeUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import org.jetbrains.annotations.VisibleForTesting

class ShowBelvoTroUseCase @Inject constructor(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val getShippableTypeUseCase: GetShippableTypeUseCase,
    @SearchDataStore private val searchDataStore: DataStore<Preferences>,
) {

    suspend operator fun invoke(
        categoryId: String?,
        includeShippableAds: Boolean,
        hasLocation: Boolean,
    ): Boolean {
        // While the flag is off, the shared preferences keys back both reads and writes; otherwise
        // the DataStore keys do, and this class never copies values between the two stores.
        return if (!SearchFeatureFlags.UseDataStoreShippable.isEnabled) {
            invoke(
                categoryId = categoryId,
                includeShippableAds = includeShippableAds,
                hasLocation = hasLocation,
                isBelvoTroShowable = sharedPreferencesManager.get(SHOW_SHIPPABLE_PROMOTION_KEY, true),
                previousCampaign = sharedPreferencesManager.get(SHOWN_SHIPPING_PROMOTION_CAMPAIGN_INDEX_KEY, 0L),
                setShowBelvoTro = { isBelvoTroShowable -> sharedPreferencesManager.set(SHOW_SHIPPABLE_PROMOTION_KEY, isBelvoTroShowable) },
                setShownShippingPromotionCampaignIndex = { campaignIndex -> sharedPreferencesManager.set(SHOWN_SHIPPING_PROMOTION_CAMPAIGN_INDEX_KEY, campaignIndex) },
            )
        } else {
            invoke(
                categoryId = categoryId,
                includeShippableAds = includeShippableAds,
                hasLocation = hasLocation,
                isBelvoTroShowable = searchDataStore.get(dataStoreKey = SearchDataStoreKeys.ShowBelvoTro, defaultValue = true).first(),
                previousCampaign = searchDataStore.get(dataStoreKey = SearchDataStoreKeys.ShownShippingPromotionCampaignIndex, defaultValue = 0L).first(),
                setShowBelvoTro = { searchDataStore.put(SearchDataStoreKeys.ShowBelvoTro, it) },
                setShownShippingPromotionCampaignIndex = { searchDataStore.put(SearchDataStoreKeys.ShownShippingPromotionCampaignIndex, it) },
            )
        }
    }

    /**
     * Storage is passed in as plain values and suspend setters, so the same decision runs against
     * either store.
     */
    @Suppress("LongParameterList")
    suspend operator fun invoke(
        categoryId: String?,
        includeShippableAds: Boolean,
        hasLocation: Boolean,
        isBelvoTroShowable: Boolean,
        previousCampaign: Long,
        setShowBelvoTro: suspend (Boolean) -> Unit,
        setShownShippingPromotionCampaignIndex: suspend (Long) -> Unit,
    ): Boolean {
        // Both early returns happen before any lookup, so nothing is written in these cases.
        if (includeShippableAds) {
            return false
        }
        if (!hasLocation) {
            return false
        }
        // Only categoryId varies here, because shipping and carrier delivery are fixed.
        val shippableType = getShippableTypeUseCase(
            categoryId = categoryId,
            hasShipping = true,
            isCarrierDelivery = false
        )
        val isShippingByHandOrDelivery = shippableType == ShippableType.ShippingByHandOrDelivery
        // Example: flag false, stored index 3, remote 4 gives true and stores 4; the next call
        // sees 4 equal to 4 and returns false.
        val currentCampaign = RemoteConfig.repository.get(SearchRemoteConfigs.ShippingPromotionCampaignIndex)
        // Shown when never dismissed yet, or when a new campaign has started since the last one shown
        val shouldShowBelvoTro = isShippingByHandOrDelivery && (
            isBelvoTroShowable ||
                previousCampaign != currentCampaign
            )
        if (shouldShowBelvoTro) {
            // The flag only ever moves from true to false, so after the first display only a
            // campaign change can show the promotion again.
            if (isBelvoTroShowable) setShowBelvoTro(false)
            setShownShippingPromotionCampaignIndex(currentCampaign)
        }
        return shouldShowBelvoTro
    }

    companion object {
        /**
         * Preference key names, kept visible to tests that set the stored values.
         */
        @VisibleForTesting
        const val SHOW_SHIPPABLE_PROMOTION_KEY = "show_shippable_promotion"

        @VisibleForTesting
        const val SHOWN_SHIPPING_PROMOTION_CAMPAIGN_INDEX_KEY = "shown_shipping_promotion_campaign_index"
    }
}
