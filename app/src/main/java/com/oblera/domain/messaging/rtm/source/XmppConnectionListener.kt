/*
 * Callbacks for an XMPP connection: one for errors that close it, and one for each incoming
 * RtmMessage.
 */
package com.oblera.domain.messaging.rtm.source

import com.oblera.domain.messaging.model.rtm.RtmMessage

import org.jivesoftware.smack.SmackException

interface XmppConnectionListener {
    fun connectionClosedOnError(e: Exception)
    @Throws(SmackException.NotConnectedException::class)
    fun processPacket(message:RtmMessage)

}
