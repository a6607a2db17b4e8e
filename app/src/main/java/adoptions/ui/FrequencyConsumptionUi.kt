/*
 * Pairs a ProPrice with a monthly price as a ConsumptionUi variant.
 */
package adoptions.ui

import fr.ixvator.core.Price

data class FrequencyConsumptionUi(
    val adOptionPriceType: ProPrice,
    val pricePerMonth: Price
) : ConsumptionUi
