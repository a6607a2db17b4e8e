/*
 * Prolong request carrying an ad id and a sub-category id, with its context fixed to PROLONG,
 * AD_LIFE_DESCRIPTION and lead.
 */
package ad.request

import fr.ixvator.libraries.dalrotix.core.UserJourney
import ad.options.models.AdType

data class ProlongRequestRepository(
    val adId: String,
    val subCategoryId: String
) : JourneyContext(
    userJourney = UserJourney.PROLONG,
    adType = AdType.AD_LIFE_DESCRIPTION,
    isLead = true
)
