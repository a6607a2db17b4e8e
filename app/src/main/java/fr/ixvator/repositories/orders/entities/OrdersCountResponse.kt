/*
 * Decodes a total count plus per-status counts from a by_status object, where any missing status
 * field, or the whole object, falls back to zero.
 */
package fr.ixvator.repositories.orders.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrdersCountResponse(
    val count: Int,
    @SerialName("by_status") val steps: StepCountResponse = StepCountResponse()
) {

    @Serializable
    data class StepCountResponse(
        val available: Int = 0,
        val reserved: Int = 0,
        @SerialName("return-requested") val returnRequested: Int = 0,
    )
}
