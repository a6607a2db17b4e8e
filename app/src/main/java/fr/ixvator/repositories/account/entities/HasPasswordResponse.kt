/*
 * Decodes a required has_password flag; a payload without it fails to decode.
 */
package fr.ixvator.repositories.account.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HasPasswordResponse(
    @SerialName("has_password")
    val hasPassword: Boolean
)
