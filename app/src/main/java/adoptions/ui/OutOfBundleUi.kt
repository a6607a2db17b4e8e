/*
 * An ActivationEvent that holds quota counts and three PricedItem values; getActivationModel
 * returns the stored adIdentifiers.
 */
package adoptions.ui

import ad.options2.AdIdentifiers

data class OutOfBundleUi(
    val adIdentifiers: AdIdentifiers,
    val channelLabel: String,
    val initialQuota: Int,
    val usedQuota: Int,
    val originalPrice: PricedItem?,
    val currentPrice: PricedItem,
    val totalPrice: PricedItem
) : ActivationEvent {

    override fun getActivationModel(): AdIdentifiers {
        return adIdentifiers
    }
}
