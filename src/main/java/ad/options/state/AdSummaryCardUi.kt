/*
 * Holds what the ad summary card shows: title, category, optional price, picture and expiration
 * label, and the ids of subscribed options.
 */
package ad.options.state

import fr.ixvator.common.android.TextResource
import util.checks.FrozenList

public data class AdSummaryCardUi(
    val title: String,
    val price: TextResource?,
    val category: String,
    val pictureUrl: String?,
    val subscribedOptionsIds: FrozenList<AdOptionId>,
    val expiration: ExpirationLabel?
)
