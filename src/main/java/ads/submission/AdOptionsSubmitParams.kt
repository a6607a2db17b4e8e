/*
 * Input for submitting ad options: a pricing identifier, the user journey and a mutable list of
 * LocalAdOption.
 */
package ads.submission

import fr.ixvator.libraries.dalrotix.core.UserJourney

data class AdOptionsSubmitParams(
    val pricingId: String,
    val userJourney: UserJourney,
    val adOptions: ArrayList<LocalAdOption>
)
