/*
 * Bundles an action, a topic and a channel as three non-null strings.
 */
package fr.ixvator.repositories.notification.entities

data class TopicRequest(
    val action: String,
    val topic: String,
    val channel: String
) {

}
