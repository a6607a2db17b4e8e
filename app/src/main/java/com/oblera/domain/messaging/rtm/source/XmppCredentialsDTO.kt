/*
 * Credentials as the app uses them, built by XmppCredentialsMapper; waitUntil is the provider time
 * plus the delay, or 0 when there is no delay.
 */
package com.oblera.domain.messaging.rtm.source

data class XmppCredentialsDTO(
        val id: String,
        val site: String,
        val password: String,
        val domain: String,
        val waitUntil: Long,
        val isDelay: Boolean,
        val hasConversations: Boolean,
        val xmppPort: Int,
        val isCached: Boolean
)
