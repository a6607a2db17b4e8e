/*
 * Deserializes an XMPP user object. Its id, site, token and xmppJid fields have no defaults, so
 * decoding fails when any of them is missing.
 */
package fr.ixvator.repositories.messaging.entities.api.xmpp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing connectionDelayInSeconds becomes 0, and a missing xmppPort becomes 5227.
 */
@Serializable
public data class XmppUserResult(
    @SerialName("id")
    val id: String,
    @SerialName("site")
    val site: String,
    @SerialName("token")
    val token: String,
    @SerialName("xmppJid")
    val xmppJid: String,
    @SerialName("connectionDelayInSeconds")
    val connectionDelayInSeconds: Long = 0,
    @SerialName("xmppPort")
    val xmppPort: Int = 5227
)
