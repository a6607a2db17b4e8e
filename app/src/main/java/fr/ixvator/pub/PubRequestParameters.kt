package fr.ixvator.pub

import kotlin.Pair

/**
 * Core arguments required to send a request for a pub banner to app nexus.
 * @param aaid: Google ad id
 * @param appNexusMemberId: app nexus member id
 * @param placementName: app nexus placement name
 */
data class PubRequestParameters(
        val aaid: String,
        val appNexusMemberId: Int,
        val placementName: String,
        val keywords: List<Pair<String, List<String>>>?,
        val pageType: String?
)
