@file:JvmName("AdReferrerDataKt")

package fr.ixvator.features.adselection.model

import fr.ixvator.features.search.AdReferrerInfo

/**
 * The page is always RECO_TUNNEL, and id is passed as the searchId.
 */
internal fun AdReferrerData.toReferrerInfo(adPosition: Int) = AdReferrerInfo(
    position = adPosition,
    page = AdReferrerInfo.Page.RECO_TUNNEL,
    type = type,
    info = info,
    searchId = id
)
