/*
 * Serialized JSON body for submitting a report; each property maps to a snake_case key, and
 * reportedObjectId is sent as reference_id.
 */
package fr.ixvator.repositories.userreport.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PostReportRequestBody(
    @SerialName("reported_user_id") val reportedUserId: String,
    @SerialName("reason_id") val reasonId: String,
    @SerialName("reason_message") val reasonMessage: String,
    @SerialName("reference_id") val reportedObjectId: String
)
