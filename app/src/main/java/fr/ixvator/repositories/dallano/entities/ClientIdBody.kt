/*
 * Request body that serializes to a JSON object holding a single client_id string.
 */
package fr.ixvator.repositories.dallano.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class ClientIdBody(@SerialName("client_id") val clientId: String)
