/*
 * Request body whose only field is serialized under the JSON key redirect_uri.
 */
package fr.ixvator.repositories.account.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RequestBiometricChangeRequest(
    @SerialName("redirect_uri")
    val redirectUri: String
)
