/*
 * Holds the encrypted_code value decoded from a JSON response body.
 */
package fr.ixvator.repositories.dallano.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SendCodeEncryptedCodeResponse(
    @SerialName("encrypted_code")
    val encryptedCode: String,
)
