/*
 * Decodes a response whose required "credentials" object is parsed as Credentials.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GetCredentialsResult(
    @SerialName("credentials")
    val credentials: Credentials,
)
