/*
 * Sends the click tag for the promo tooltip on the ad-options screen. init must run first, because
 * it stores the journey's tracking value and the subcategory. Until then the data is null and
 * sendPromoBannerIconClicked does nothing.
 */
package fr.ixvator.features.adoptions.tracking.old

import fr.ixvator.features.adoptions.models.AdOptionsTrackingData
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.core.tracking.toTrackingValue
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import javax.inject.Inject

class AdOptionsTracking @Inject constructor(
    private val domainTagger: DomainTagger,
) {

    private var adOptionsTrackingData: AdOptionsTrackingData? = null

    /**
     * Calling init again replaces the stored data, so later clicks carry the newest journey and
     * subcategory.
     */
    fun init(userJourney: UserJourney, subCategoryId: String) {
        adOptionsTrackingData = AdOptionsTrackingData(
            userJourney.toTrackingValue(),
            subCategoryId,
        )
    }

    fun sendPromoBannerIconClicked() {
        // If the stored journey value is J and the subcategory is 12, the tag name is
        // premium_promo_tooltip_cta_J_12.
        adOptionsTrackingData?.let { trackingData ->
            val clickEvent = LegacyDomainTrackingClick(
                "premium_promo_tooltip_cta_${trackingData.userJourneyName}_${trackingData.subCategoryId}",
                "N",
            )
            domainTagger.send(clickEvent)
        }
    }
}
