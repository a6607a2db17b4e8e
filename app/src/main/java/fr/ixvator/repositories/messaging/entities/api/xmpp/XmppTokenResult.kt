/*
 * Deserializes a token response; a missing xmppUser object decodes as null.
 */
package fr.ixvator.repositories.messaging.entities.api.xmpp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class XmppTokenResult(
    @SerialName("xmppUser")
    internal val user: XmppUserResult? = null
)
