/*
 * Wraps one topic string, giving it value-based equality and hashing as a data class.
 */
package notifications3

data class NotificationTopic(val value: String)
