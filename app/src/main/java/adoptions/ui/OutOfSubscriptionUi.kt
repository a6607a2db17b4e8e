/*
 * An ActivationEvent with only a current price and a channel label; getActivationModel returns
 * adIdentifiers as stored.
 */
package adoptions.ui

import ad.options2.AdIdentifiers

data class OutOfSubscriptionUi(
    val adIdentifiers: AdIdentifiers,
    val currentPrice: PricedItem,
    val channelLabel: String
) : ActivationEvent {

    override fun getActivationModel(): AdIdentifiers {
        return adIdentifiers
    }
}
