/*
 * Maps an API credentials response to XmppCredentialsDTO as an RxJava Function, so it can be
 * passed to Observable.map. The connection delay drives three flags and the wait deadline, and a
 * zero port falls back to the default.
 */
package com.oblera.domain.messaging.rtm.source

import com.oblera.domain.messaging.base.time.SystemTimeProvider
import com.oblera.domain.messaging.base.time.TimeProvider

import io.reactivex.functions.Function

class XmppCredentialsMapper(private val timeProvider: TimeProvider = SystemTimeProvider()): Function<XmppCredentialsApiResult, XmppCredentialsDTO> {

    companion object {
        const val JID_REGEX = "(.*)@(.*)"
        const val JID_REPLACEMENT_REGEX = "\$2"
        const val DEFAULT_XMPP_PORT = 5227
        const val MILLISECONDS_TO_SECONDS = 1000
    }

    override fun apply(xmppCredentialsApiResult: XmppCredentialsApiResult): XmppCredentialsDTO {
        val xmppUser = xmppCredentialsApiResult.xmppUser
        val xmppJid = xmppUser.xmppJid
        // keep only the domain part of the JID
        val domain = xmppJid.replace(Regex(JID_REGEX), JID_REPLACEMENT_REGEX)
        val connectionDelaySeconds = xmppUser.connectionDelayInSeconds
        // The delay decides the flags: 0 sets hasConversations and isCached, 30 sets isDelay and
        // isCached, and -1 sets none of them.
        val hasConversation = connectionDelaySeconds == 0L
        val isDelay = connectionDelaySeconds > 0
        val isCached = connectionDelaySeconds != -1L
        val waitUntil = when {
            // For example, a delay of 30 gives the provider time plus 30000.
            isDelay -> timeProvider.getTime() + (connectionDelaySeconds.toInt() * MILLISECONDS_TO_SECONDS)
            else -> 0L
        }
        val xmppPort = when {
            xmppUser.xmppPort != 0 -> xmppUser.xmppPort
            else -> DEFAULT_XMPP_PORT
        }
        return  XmppCredentialsDTO(
                id = xmppUser.id,
                site = xmppUser.site,
                password = xmppUser.token,
                domain = domain,
                waitUntil = waitUntil,
                isDelay = isDelay,
                hasConversations = hasConversation,
                xmppPort = xmppPort,
                isCached = isCached
        )
    }
}
