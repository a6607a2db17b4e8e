/*
 * Holds one indexed category row of ads, with required referrer fields, as a RecoItem.
 */
package app.eltator

import fr.ixvator.core.ad.Ad

data class EltatorOld(
    val index: Int,
    val categoryId: String,
    val label: String,
    val referrerId: String,
    val referrerType: String,
    val ads: List<Ad>
) : RecoItem
