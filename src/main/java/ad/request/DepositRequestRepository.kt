/*
 * Insertion request keyed by sub-category id, with its context fixed to INSERTION,
 * AD_LIFE_DESCRIPTION and lead.
 */
package ad.request

import fr.ixvator.libraries.dalrotix.core.UserJourney
import ad.options.models.AdType

data class DepositRequestRepository(
    val subCategoryId: String
) : JourneyContext(
    userJourney = UserJourney.INSERTION,
    adType = AdType.AD_LIFE_DESCRIPTION,
    isLead = true
)
