/*
 * Wraps out-of-subscription items and an activation label behind FrequencyMethodContract, where
 * consumption totals each item's current price on every read.
 */
package adoptions.ui

import fr.ixvator.common.android.StringIdTextResource
import kotlinx.collections.immutable.ImmutableList
import fr.ixvator.core.sum as sumPrices

data class OutOfSubscriptionUiList(
    val items: ImmutableList<OutOfSubscriptionUi>,
    override val activationLabel: StringIdTextResource,
): FrequencyMethodContract {
    /**
     * Despite its name, this returns the items list itself rather than a flow.
     */
    override val stateFlow: ImmutableList<OutOfSubscriptionUi>
        get() = items

    /**
     * Recomputed on every read. It sums each item's currentPrice.price into a single
     * PriceConsumptionUi.
     */
    override val consumption: ConsumptionUi
        get() = items
            .map { it.currentPrice.price }
            .sumPrices()
            .let { PriceConsumptionUi(it) }

}
