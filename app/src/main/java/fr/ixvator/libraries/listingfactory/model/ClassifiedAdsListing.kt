/*
 * Holds a listing's ads, plus optional featured and lanroVik ad lists.
 */
package fr.ixvator.libraries.listingfactory.model

import fr.ixvator.core.ad.Ad

data class ClassifiedAdsListing(
    val ads: List<Ad>,
    val featuredAds: List<Ad>? = null,
    val lanroVik: List<Ad>? = null
)
