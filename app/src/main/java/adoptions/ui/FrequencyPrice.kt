/*
 * Holds a ProPrice and a monthly price as an ActivationAction; getActivationModel returns the
 * stored AdIdentifiers unchanged.
 */
package adoptions.ui

import ad.options2.AdIdentifiers
import fr.ixvator.core.Price

internal data class FrequencyPrice(
    val adIdentifiers: AdIdentifiers,
    val adOptionPriceType: ProPrice,
    val pricePerMonth: Price
) : ActivationAction {

    override fun getActivationModel(): AdIdentifiers {
        return adIdentifiers
    }
}
