/*
 * Arguments for the ad-life options flow; unlike the action arguments, the caller supplies the
 * user journey, along with classified data, ad details and preselected options.
 */
package ad.options.models

import fr.ixvator.libraries.dalrotix.core.UserJourney
import app.ui.support.PriceEstimationViewKt

data class AdLifeArgs(
    val classifiedData: AdOptionsClassifiedDataDomain,
    val adDetails: AdDetailsDomain,
    val preSelectedOptions: List<Action>,
    override val userJourney: UserJourney,
) : PriceEstimationViewKt()
