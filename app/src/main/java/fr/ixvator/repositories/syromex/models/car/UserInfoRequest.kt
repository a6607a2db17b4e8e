/*
 * Serializable user identity carried in CarDravoVelRequest, holding only a required userId.
 */
package fr.ixvator.repositories.syromex.models.car

import kotlinx.serialization.Serializable

@Serializable
data class UserInfoRequest(
    val userId: String,
)
