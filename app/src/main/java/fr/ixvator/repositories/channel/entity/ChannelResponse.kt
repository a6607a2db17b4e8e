/*
 * Gson-mapped payload holding one channel string under the JSON key channel.
 */
package fr.ixvator.repositories.channel.entity

import com.google.gson.annotations.SerializedName

data class ChannelResponse(
        @SerializedName("channel") val channel: String
)
