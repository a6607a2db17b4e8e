/*
 * Gson reads the JSON key messaging into channel flags, which may be absent.
 */
package fr.ixvator.repositories.notification.entities

import com.google.gson.annotations.SerializedName

data class TopicsResponse(
    @SerializedName("messaging")
    val messagingChannels: ChannelsResponse?
) {
}
