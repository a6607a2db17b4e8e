@file:JvmName("AdReferrerDataKt")

package fr.ixvator.features.adselection.model

import app.search.route.TrackingSource
import fr.ixvator.features.search.AdReferrerInfo

/**
 * The page is always RECO_TUNNEL, and the data's id is passed as the referrer's id.
 */
internal fun AdReferrerData.toReferrerInfo(adPosition: Int) = AdReferrerInfo(
    index = adPosition,
    page = TrackingSource.RECO_TUNNEL,
    type = type,
    info = info,
    id = id
)
