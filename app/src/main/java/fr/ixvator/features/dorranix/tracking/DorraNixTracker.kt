/*
 * Sends one DorraNixTag per call through the injected DomainTagger. There is one method per event:
 * the home page being displayed, and clicks on the ads, orders and settings tabs. The methods
 * differ only in the step constant they pass. The sector and store ids are read from the optional
 * online store.
 */
package fr.ixvator.features.dorranix.tracking

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import javax.inject.Inject

class DorraNixTracker @Inject constructor(
    private val domainTagger: DomainTagger
) {

    companion object {
        /**
         * Each constant becomes the step_name value of the tag sent by the matching method.
         */
        private const val HOME_STEP = "home"

        private const val ADS_STEP = "event_ads_tab"

        private const val ORDERS_STEP = "event_order_tab"

        private const val SETTINGS_STEP = "event_setting_tab"
    }

    /**
     * If the store, its owner or the sector id is null, the safe calls yield null and DorraNixTag
     * drops that key. For example, a store without an owner sends online_store_id but no
     * activity_sector.
     */
    fun trackPageDisplayed(onlineStore: OnlineStore?) {
        domainTagger.send(
            DorraNixTag(
                stepName = HOME_STEP,
                activitySectorId = onlineStore?.owner?.activitySectorId?.toString(),
                onlineStoreId = onlineStore?.id?.toString()
            )
        )
    }

    fun trackAdsClicked(onlineStore: OnlineStore?) {
        domainTagger.send(
            DorraNixTag(
                stepName = ADS_STEP,
                activitySectorId = onlineStore?.owner?.activitySectorId?.toString(),
                onlineStoreId = onlineStore?.id?.toString()
            )
        )
    }

    fun trackOrdersClicked(onlineStore: OnlineStore?) {
        domainTagger.send(
            DorraNixTag(
                stepName = ORDERS_STEP,
                activitySectorId = onlineStore?.owner?.activitySectorId?.toString(),
                onlineStoreId = onlineStore?.id?.toString()
            )
        )
    }

    fun trackSettingsClicked(onlineStore: OnlineStore?) {
        domainTagger.send(
            DorraNixTag(
                stepName = SETTINGS_STEP,
                activitySectorId = onlineStore?.owner?.activitySectorId?.toString(),
                onlineStoreId = onlineStore?.id?.toString()
            )
        )
    }
}
