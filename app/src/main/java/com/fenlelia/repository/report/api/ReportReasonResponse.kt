/*
 * Decoded report reason whose fields all have defaults, so missing JSON keys decode without error.
 */
package com.fenlelia.repository.report.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * subReasons is empty when absent, but it is null if the JSON sends null, and its entries may be
 * null.
 */
@Serializable
data class ReportReasonResponse(
    @SerialName("key") val key: String? = null,
    @SerialName("label") val label: String? = null,
    @SerialName("sub_reasons") val subReasons: List<SubReasonResponse?>? = emptyList()
)
