/*
 * Holds the referrer type, push info and id, which are later combined with an ad position into an
 * AdReferrerInfo.
 */
package fr.ixvator.features.adselection.model

import fr.ixvator.features.search.AdReferrerInfo

data class AdReferrerData(
    val type: AdReferrerInfo.Type.Custom,
    val info: AdReferrerInfo.Info.Push,
    val id: String
)
