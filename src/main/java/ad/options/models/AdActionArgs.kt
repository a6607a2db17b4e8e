/*
 * Arguments for an action on one listing, with preselected options and a fixed AD_ACTION journey.
 */
package ad.options.models

import fr.ixvator.libraries.dalrotix.core.UserJourney
import app.ui.support.PriceEstimationViewKt

data class AdActionArgs(
    val listId: String,
    val preSelectedOptions: List<Action>,
) : PriceEstimationViewKt() {
    override val userJourney = UserJourney.AD_ACTION
}
