/*
 * Holds a program's optional rent and sell figures as serializable data. Every field in the outer
 * class and in both nested classes is nullable and defaults to null, so a payload missing any key
 * still decodes.
 */
package fr.ixvator.repositories.realestate.entities.program

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either block may be absent. A payload with only a sell block yields rent == null.
 */
@Serializable
public data class RentabilityCriteria(
    @SerialName("rent")
    val rent: Rent? = null,
    @SerialName("sell")
    val sell: Sell? = null
) {
    @Serializable
    public data class Rent(
        @SerialName("estimatedRent")
        val estimatedRent: Int? = null,
        @SerialName("rentalPricePerSquareMeter")
        val rentalPricePerSquareMeter: Float? = null,
        @SerialName("surface")
        val surface: Int? = null
    )

    @Serializable
    public data class Sell(
        @SerialName("minAvgPriceBySquare")
        val minAvgPriceBySquare: Int? = null,
        @SerialName("maxAvgPriceBySquare")
        val maxAvgPriceBySquare: Int? = null,
        @SerialName("priceBySquare")
        val priceBySquare: Int? = null,
        @SerialName("position")
        val position: Float? = null
    )
}
