/*
 * Serializable request body that carries a device token and its device type.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.Serializable

@Serializable
internal data class RegisterDeviceRequest(
    val deviceToken: String,
    val deviceType: String,
)
