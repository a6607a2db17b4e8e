/*
 * Reason entry decoded from the reasons endpoint; every field is nullable with a null default, so
 * absent JSON keys decode to null rather than failing.
 */
package fr.ixvator.repositories.userreport.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UserReportReasonResponse(
    @SerialName("id") val id: String? = null,
    @SerialName("label") val label: String? = null,
    @SerialName("label_detail") val labelDetail: String? = null,
    @SerialName("reference") val reference: String? = null,
    @SerialName("index") val index: Int? = null,
    @SerialName("display_reason_message") val displayReasonMessage: Boolean? = null
)
