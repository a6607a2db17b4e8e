/*
 * Serializable request body that pairs one car description with the requesting user's info.
 */
package fr.ixvator.repositories.syromex.models.car

import kotlinx.serialization.Serializable

@Serializable
data class CarDravoVelRequest(
    val car: CarRequest,
    val userInfo: UserInfoRequest,
)
