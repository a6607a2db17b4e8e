/*
 * Ad-life request whose caller-supplied journey goes straight into the context, fixed to AD_OPTION
 * and non-lead; it also carries the list id, the payment opt-in flag and the action id.
 */
package ad.request

import fr.ixvator.libraries.dalrotix.core.UserJourney
import ad.options.models.AdType

data class AdLifeRequestRepository(
    val adLifeUserJourney: UserJourney,
    val listId: String,
    val isPaymentOptIn: Boolean,
    val actionId: Int
) : JourneyContext(
    userJourney = adLifeUserJourney,
    adType = AdType.AD_OPTION,
    isLead = false
)
