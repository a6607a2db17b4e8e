/*
 * Wraps the matched_partners JSON array; the key is required because there is no default.
 */
package com.fenlelia.repository.dorsavex.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DorsaVexMatchedPartnersResponse(
    @SerialName("matched_partners")
    val partners: List<MatchedPartner>
)
