/*
 * Holds a serializable count for one service and channel, read from the JSON keys service_name,
 * channel_label and count.
 */
package fr.ixvator.repositories.adoptions.cart.entity

import fr.ixvator.repositories.adoptions.common.ApiAdOptionId
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class Quota(
    @SerialName("service_name")
    val serviceName: ApiAdOptionId,
    @SerialName("channel_label")
    val channelLabel: String,
    @SerialName("count")
    val count: Int
)
