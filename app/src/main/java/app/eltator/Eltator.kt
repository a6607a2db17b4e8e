package app.eltator

import fr.ixvator.core.ad.Ad

/**
 * Unlike EltatorOld, referrer fields are nullable and there is no index.
 */
data class Eltator(
    val categoryId: String,
    val label: String,
    val referrerId: String?,
    val referrerType: String?,
    val ads: List<Ad>
) : RecoItem
