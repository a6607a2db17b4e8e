/*
 * Models one installment simulation as a serializable data class, with a nested payment-method
 * enum and a list of per-installment entries whose prices go through PriceSerializer. Every field
 * defaults to null, so keys missing from the response decode as null.
 */
package fr.ixvator.repositories.installmentssimulationrepository.entities

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * Represents a simulation entity model from the API.
 */
@Serializable
public data class SimulationEntity(
    @SerialName("payment_method")
    val paymentMethod: PaymentMethod? = null,
    @SerialName("eapr")
    val eapr: Float? = null,
    @Serializable(with = PriceSerializer::class)
    @SerialName("total_cost")
    val totalCost: Price? = null,
    @Serializable(with = PriceSerializer::class)
    @SerialName("down_payment_amount")
    val downPaymentAmount: Price? = null,
    @SerialName("installments")
    val installments: List<InstallmentEntity?>? = null,
) {

    @Serializable
    public enum class PaymentMethod {

        /**
         * The wire values have no underscore, while the Kotlin constants do, so SerialName maps
         * INSTALLMENTS3X to INSTALLMENTS_3X.
         */
        @SerialName("INSTALLMENTS3X")
        INSTALLMENTS_3X,

        @SerialName("INSTALLMENTS4X")
        INSTALLMENTS_4X,
    }

    /**
     * collectionDate stays a raw string, and no date parsing happens at this layer.
     */
    @Serializable
    public data class InstallmentEntity(
        @Serializable(with = PriceSerializer::class)
        @SerialName("amount")
        val installmentAmount: Price? = null,
        @SerialName("collection_date")
        val collectionDate: String? = null,
    )
}
