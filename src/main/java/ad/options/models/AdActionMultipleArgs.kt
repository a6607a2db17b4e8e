/*
 * Arguments for an action on several ads at once, carrying each ad's listing and subcategory, the
 * options card and the preselected options, always under the AD_ACTION journey.
 */
package ad.options.models

import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import app.ui.support.PriceEstimationViewKt

data class AdActionMultipleArgs(
    val adInfoList: List<AdActionMultipleRequestAdInfo>,
    val adOptionsCardId: AdOptionsCardId,
    val preSelectedOptions: List<Action>,
) : PriceEstimationViewKt() {
    override val userJourney = UserJourney.AD_ACTION
}
