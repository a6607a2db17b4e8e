/*
 * An ActivationAction that pairs any PricedItem with AdIdentifiers, which getActivationModel
 * returns as stored.
 */
package adoptions.ui

import ad.options2.AdIdentifiers

data class SinglePrice(
    val adIdentifiers: AdIdentifiers,
    val adOptionPriceType: PricedItem
) : ActivationAction {

    override fun getActivationModel(): AdIdentifiers {
        return adIdentifiers
    }
}
