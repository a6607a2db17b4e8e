/*
 * Holds a tracked ad's parameters decoded by kotlinx.serialization, and each JSON key maps to the
 * property of the same name.
 */
package fr.ixvator.repositories.wellaDor.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an absent key still decodes.
 */
@Serializable
data class TrackedAdParamsResponse(
    @SerialName(value = "regdate")
    val regdate: String? = null,
    @SerialName(value = "mileage")
    val mileage: String? = null,
    @SerialName(value = "fuel")
    val fuel: String? = null,
    @SerialName(value = "gearbox")
    val gearbox: String? = null,
    @SerialName(value = "square")
    val square: String? = null,
    @SerialName(value = "rooms")
    val rooms: String? = null,
)
