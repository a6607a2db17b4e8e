/*
 * Models a description text with its review status. Both default to null, so absent keys decode
 * without error.
 */
package fr.ixvator.repositories.account.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DescriptionResponse(
    @SerialName("value") val value: String? = null,
    @SerialName("status") val status: Status? = null
) {
    @Serializable
    enum class Status {
        @SerialName("approved")
        APPROVED,

        @SerialName("pending")
        PENDING,

        @SerialName("rejected")
        REJECTED
    }
}
