/*
 * Declares the unblock IQ of the blocking namespace, holding the partner id that
 * IQUnblockUserProvider reads from incoming stanzas.
 */
package com.oblera.domain.messaging.rtm.source

import org.jivesoftware.smack.packet.IQ

class IQUnblockUser @JvmOverloads constructor(val partnerId: String? = null) : IQ(ELEMENT, NAMESPACE) {

    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder? {
        return null
    }

    companion object {
        const val ELEMENT = "unblock"
        const val NAMESPACE = "urn:xmpp:blocking"
    }
}
