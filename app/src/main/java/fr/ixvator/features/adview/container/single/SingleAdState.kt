/*
 * Holds the immutable data for showing one ad, together with the context it was opened from:
 * source, list position, referrer, search request and bundle info.
 */
package fr.ixvator.features.adview.container.single

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.p2pcore.models.AdBundleInfo

data class SingleAdState(
    val ad: Ad,
    val adSource: AdSource,
    val position: Int?,
    val adReferrerInfo: AdReferrerInfo?,
    val searchRequestModel: SearchRequestModel?,
    val adBundleInfo: AdBundleInfo?,
)
