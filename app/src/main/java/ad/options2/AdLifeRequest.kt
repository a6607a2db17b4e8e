/*
 * Bundles a user journey, ad id, shipping types and action id into one ad action request.
 */
package ad.options2

import fr.ixvator.libraries.dalrotix.core.UserJourney

data class AdLifeRequest(
    val adLifeUserJourney: UserJourney,
    val adId: String,
    val shippingTypes: List<*>,
    val actionId: Int
) : AdActionRequest
