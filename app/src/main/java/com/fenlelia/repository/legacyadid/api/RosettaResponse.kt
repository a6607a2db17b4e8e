package com.fenlelia.repository.legacyadid.api

import kotlinx.serialization.Serializable

/**
 * The Rosetta translation of an ad id: the legacy id of the ad.
 */
@Serializable
data class RosettaResponse(
    val id: String
)
