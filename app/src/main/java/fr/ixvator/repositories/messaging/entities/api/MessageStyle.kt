/*
 * Message styles are written as lowercase names through MessageStyleSerializer, while
 * KeepGeneratedSerializer keeps the plugin-generated serializer available too.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(MessageStyleSerializer::class)
enum class MessageStyle {
    /**
     * Each serial name is its constant in lowercase.
     */
    @SerialName("primary") PRIMARY,
    @SerialName("secondary") SECONDARY,
    @SerialName("tertiary") TERTIARY,
}
