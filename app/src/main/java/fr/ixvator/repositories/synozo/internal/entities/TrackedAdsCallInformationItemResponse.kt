/*
 * Holds one call record decoded from JSON, mapping snake_case keys to Kotlin fields; phoneNumber
 * is the only key without a default, so decoding fails when it is absent.
 */
package fr.ixvator.repositories.synozo.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The call start time stays a raw string here, and the duration field reads the
 * duration_with_whisper key.
 */
@Serializable
internal data class TrackedAdsCallInformationItemResponse(
    @SerialName(value = "answered") val answered: Boolean? = null,
    @SerialName(value = "phone_number") val phoneNumber: String,
    @SerialName(value = "call_started_at") val callStartedDate: String? = null,
    @SerialName(value = "duration_with_whisper") val callDuration: Int? = null,
)
