/*
 * Ad-action request for a single list id, with its journey context fixed to AD_ACTION, AD_OPTION
 * and non-lead.
 */
package ad.request

import fr.ixvator.libraries.dalrotix.core.UserJourney
import ad.options.models.AdType

data class AdActionSimpleRequestRepository(
    val listId: String
) : JourneyContext(
    userJourney = UserJourney.AD_ACTION,
    adType = AdType.AD_OPTION,
    isLead = false
)
