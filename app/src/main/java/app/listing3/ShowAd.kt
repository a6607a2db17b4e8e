/*
 * Listing value holding an ad id and its referrer info, with data-class equality over both.
 */
package app.listing3

import fr.ixvator.features.search.AdReferrerInfo

internal data class ShowAd(val adId: String, val adReferrerInfo: AdReferrerInfo) : ListingBase
