/*
 * Decoded sub-reason of a report reason, and each field is null when its JSON key is absent.
 */
package com.fenlelia.repository.report.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubReasonResponse(
    @SerialName("key") val key: String? = null,
    @SerialName("label") val label: String? = null,
    @SerialName("comment") val comment: String? = null
)
