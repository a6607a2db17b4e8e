/*
 * Holds one call: whether it was answered, plus an optional start time and duration, each null
 * when absent.
 */
package fr.ixvator.repositories.wellaDor.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CallByPhoneNumberItem(
    @SerialName("answered")
    val answered: Boolean,
    @SerialName("call_started_at")
    val callStartedDate: String? = null,
    @SerialName("duration_with_whisper")
    val callDuration: Int? = null
)
