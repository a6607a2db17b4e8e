/*
 * Serialized finalize body with from_to, client id and the linked_account flag mapped from
 * isLinkedAccount.
 */
package fr.ixvator.repositories.credentials.internal.entities.finalize

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class FinalizeAccountCreationRequest(
    @SerialName("from_to") val fromTo: String,
    @SerialName("client_id") val clientId: String,
    @SerialName("linked_account") val isLinkedAccount: Boolean
)
