/*
 * Exposes out-of-bundle rows and reports their consumption as the sum of the rows' current prices.
 */
package adoptions.ui

import fr.ixvator.common.android.StringIdTextResource
import kotlinx.collections.immutable.ImmutableList
import fr.ixvator.core.sum as sumPrices

data class OutOfBundleUiList(
    val items: ImmutableList<OutOfBundleUi>,
    override val activationLabel: StringIdTextResource,
): FrequencyMethodContract {
    override val stateFlow: ImmutableList<OutOfBundleUi>
        get() = items

    override val consumption: ConsumptionUi
        get() = items
            .map { it.currentPrice.price }
            .sumPrices()
            .let { PriceConsumptionUi(it) }
}
