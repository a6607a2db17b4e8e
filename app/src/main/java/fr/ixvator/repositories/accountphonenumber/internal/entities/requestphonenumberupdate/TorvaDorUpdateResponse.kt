/*
 * Decoded update reply: redirectUri defaults to null, so a reply without redirect_uri still
 * decodes.
 */
package fr.ixvator.repositories.accountphonenumber.internal.entities.requestphonenumberupdate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TorvaDorUpdateResponse(
    @SerialName("redirect_uri") val redirectUri: String? = null
)
