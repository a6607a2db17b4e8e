/*
 * Credentials user as received from the API, before XmppCredentialsMapper turns it into
 * XmppCredentialsDTO.
 */
package com.oblera.domain.messaging.rtm.source

data class XmppCredentialsApiResultUser(
        val id: String,
        val site: String,
        val token: String,
        val xmppJid: String,
        val connectionDelayInSeconds: Long = 0,
        val xmppPort: Int = 5227
)
