/*
 * Wraps the calls for one number; a missing calls key leaves the list null.
 */
package fr.ixvator.repositories.wellaDor.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CallByPhoneNumberResponse(
    @SerialName("calls")
    val calls: List<CallByPhoneNumberItem>? = null
)
