/*
 * Data class serialized to JSON under the keys nickname and client_id; both fields are required.
 */
package fr.ixvator.repositories.credentialspartrepository.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class InitNicknameRequest(
    @SerialName("nickname")
    val nickname: String,
    @SerialName("client_id")
    val clientId: String
)
