/*
 * Request body for submitting a user report, serialized by kotlinx.serialization under snake_case
 * JSON keys.
 */
package com.fenlelia.repository.report.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All six fields are required non-null strings, and reasonComment is sent under the key
 * reason_message.
 */
@Serializable
data class PostReportRequestBody(
    @SerialName("reported_user_id") val reportedUserId: String,
    @SerialName("reason") val reason: String,
    @SerialName("sub_reason") val subReason: String,
    @SerialName("reference_id") val referenceId: String,
    @SerialName("reference") val reference: String,
    @SerialName("reason_message") val reasonComment: String
)
