package fr.ixvator.notification.preferences.domain.mapper

import androidx.annotation.VisibleForTesting
import fr.ixvator.notification.preferences.domain.entity.Channel
import fr.ixvator.notification.preferences.domain.entity.Topic
import fr.ixvator.repositories.notification.entities.ChannelsResponse
import fr.ixvator.repositories.notification.entities.TopicRequest
import fr.ixvator.repositories.notification.entities.TopicsResponse

/**
 * The only topic currently mapped from the network response
 */
internal const val MESSAGING_TOPIC = "messaging"

/**
 * Converts from network representation to app domain representation
 */
fun toTopics(channel: Channel, topicsResponse: TopicsResponse?): List<Topic> {
    // A null response fails the Single with IllegalArgumentException instead of yielding an empty
    // list.
    require(topicsResponse != null) { "No topics provided" }
    // Always exactly one element, the messaging topic, whatever other topics the response carries.
    return listOf(
        toTopic(MESSAGING_TOPIC, channel, topicsResponse.messagingChannels)
    )
}

/**
 * Converts from network representation to app domain representation, using only a specific [channel]
 */
@VisibleForTesting
internal fun toTopic(topic: String, channel: Channel, channelsResponse: ChannelsResponse?): Topic {
    // Both a missing channels object and a missing value for the chosen channel fail with
    // IllegalArgumentException; neither defaults to false.
    require(channelsResponse != null) { "No channels provided for $topic topic" }
    return Topic(topic, requireNotNull(
        when (channel) {
            Channel.PUSH -> channelsResponse.push
            Channel.EMAIL -> channelsResponse.email
        }
    ) { "No value provided for $topic topic, $channel channel" })
}

/**
 * Converts a [topic] from app domain representation into network compatible ones
 */
internal fun toRepoTopic(topic: String, channel: Channel, isActivated: Boolean) =
    TopicRequest(
        toRepoAction(isActivated),
        topic,
        toRepoChannel(channel)
    )

/**
 * Converts an [channel] from an app domain representation into network compatible ones
 */
@VisibleForTesting
internal fun toRepoChannel(channel: Channel) =
    when (channel) {
        // These strings are the wire values sent in TopicRequest, so renaming an enum constant
        // must not change them.
        Channel.PUSH -> "push"
        Channel.EMAIL -> "email"
    }

/**
 * Converts an [isActivated] boolean flag from an app domain representation into network compatible ones
 */
@VisibleForTesting
internal fun toRepoAction(isActivated: Boolean) =
    if (isActivated) "enable" else "disable"
