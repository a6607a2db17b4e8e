/*
 * Two-constant enum that is read and written as the strings private and professional.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class UserType {
    @SerialName("private") PRIVATE,
    @SerialName("professional") PRO
}
