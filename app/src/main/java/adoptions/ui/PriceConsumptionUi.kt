/*
 * A ConsumptionUi variant that carries a single Price and no other data.
 */
package adoptions.ui

import fr.ixvator.core.Price

data class PriceConsumptionUi(
    val price: Price
) : ConsumptionUi
