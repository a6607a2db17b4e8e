/*
 * Immutable snapshot of a loaded ad together with its source, list position and optional referrer,
 * search and bundle context.
 */
package app.singlead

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
