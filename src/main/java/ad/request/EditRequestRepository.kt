/*
 * Edition request for one ad id, with its context fixed to EDITION, AD_LIFE_DESCRIPTION and lead.
 */
package ad.request

import fr.ixvator.libraries.dalrotix.core.UserJourney
import ad.options.models.AdType

data class EditRequestRepository(
    val adId: String
) : JourneyContext(
    userJourney = UserJourney.EDITION,
    adType = AdType.AD_LIFE_DESCRIPTION,
    isLead = true
)
