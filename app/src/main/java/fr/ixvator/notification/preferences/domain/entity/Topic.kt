package fr.ixvator.notification.preferences.domain.entity

/**
 * Simplified domain model of a notification topic, without the details
 * of the network representation
 */
data class Topic(val key: String, val isActivated: Boolean)
