/*
 * Serializable response holding two optional prices and an optional rotation, each defaulting to
 * null so keys absent from the payload still decode.
 */
package fr.ixvator.repositories.syromex.models.car

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.CentsPriceSerializer

@Serializable
data class CarDravoVelResponse(
    @SerialName("b")
    @Serializable(with = CentsPriceSerializer::class)
    val businessPrice: Price? = null,
    @SerialName("c")
    @Serializable(with = CentsPriceSerializer::class)
    val customerPrice: Price? = null,
    val rotation: Int? = null,
)
