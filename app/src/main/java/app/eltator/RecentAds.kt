/*
 * Pairs one ad with its position and optional referrer fields as a RecoItem.
 */
package app.eltator

import fr.ixvator.core.ad.Ad

data class RecentAds(
    val index: Int,
    val ad: Ad,
    val referrerType: String?,
    val referrerId: String?
): RecoItem
