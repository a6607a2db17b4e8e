/*
 * Describes one partner; every field defaults to null, so JSON missing any key still decodes.
 */
package com.fenlelia.repository.dorsavex.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MatchedPartner(
    @SerialName("partner_id") val partnerId: Long? = null,
    val name: String? = null,
    val address: String? = null,
    val phone: String? = null,
    val distance: String? = null,
)
