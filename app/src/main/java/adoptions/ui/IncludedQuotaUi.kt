/*
 * An ActivationEvent that holds the initial, used and deduced quota counts and a channel label;
 * getActivationModel returns adIdentifiers as stored.
 */
package adoptions.ui

import ad.options2.AdIdentifiers

internal data class IncludedQuotaUi(
    val adIdentifiers: AdIdentifiers,
    val deducedQuota: Int,
    val channelLabel: String,
    val initialQuota: Int,
    val usedQuota: Int
) : ActivationEvent {

    override fun getActivationModel(): AdIdentifiers {
        return adIdentifiers
    }
}
