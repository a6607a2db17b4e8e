/*
 * Response holding one redirect URI, read from the JSON key redirect_uri.
 */
package fr.ixvator.repositories.account.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class RequestBiometricChangeResponse(
    @SerialName("redirect_uri") public val redirectUri: String
)
