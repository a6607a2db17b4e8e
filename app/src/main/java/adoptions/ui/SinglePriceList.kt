/*
 * Exposes single-price rows and reports their consumption as the sum of each row's option price.
 */
package adoptions.ui

import fr.ixvator.common.android.NullTextResource as EmptyText
import fr.ixvator.common.android.TextResource
import kotlinx.collections.immutable.ImmutableList
import fr.ixvator.core.sum as sumPrices

data class SinglePriceList(
    val items: ImmutableList<SinglePrice>,
    override val activationLabel: TextResource = EmptyText,
) : FrequencyMethodContract {
    override val stateFlow: ImmutableList<SinglePrice>
        get() = items

    override val consumption: ConsumptionUi
        get() {
            // The sum is recomputed on each access.
            return items
                .map { it.adOptionPriceType.price }
                .sumPrices()
                .let { PriceConsumptionUi(it) }
        }
}
