/*
 * Request body pairing a secret with a client_id, serialized under those two JSON keys.
 */
package fr.ixvator.repositories.dallano.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class ValidateCodeRequest(@SerialName("secret") val secret: String, @SerialName("client_id") val clientId: String)
