/*
 * Describes one call record decoded from JSON, and three keys map to properties with different
 * names.
 */
package fr.ixvator.repositories.wellaDor.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only phoneNumber has no default, so decoding fails without phone_number, and any other missing
 * key becomes null.
 */
@Serializable
data class TrackedAdsCallInformationItemResponse(
    @SerialName(value = "answered")
    val answered: Boolean? = null,
    @SerialName(value = "total_call_by_phone")
    val totalCallByPhone: Int? = null,
    @SerialName(value = "phone_number")
    val phoneNumber: String,
    @SerialName(value = "call_started_at")
    val callStartedDate: String? = null,
    @SerialName(value = "duration_with_whisper")
    val callDuration: Int? = null,
)
