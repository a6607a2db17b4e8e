/*
 * Gson model of the credentials response, holding the user under the xmppUser key.
 */
package com.oblera.domain.messaging.rtm.source

import com.google.gson.annotations.SerializedName

data class XmppCredentialsApiResult(
        @SerializedName("xmppUser")
        val xmppUser: XmppCredentialsApiResultUser
)
