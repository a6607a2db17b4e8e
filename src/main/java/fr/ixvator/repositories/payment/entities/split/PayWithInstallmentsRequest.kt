/*
 * Describes the JSON body of an installment payment: amount via PriceSerializer, the installment
 * plan, payer names and phone, a nested billing address, and redirect URLs.
 */
package fr.ixvator.repositories.payment.entities.split

import fr.ixvator.core.Price
import fr.ixvator.repositories.payment.entities.BillingAddressRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * Both name keys are written lowercase without a separator, "firstname" and "lastname", unlike the
 * other snake_case keys.
 */
@Serializable
data class PayWithInstallmentsRequest(
    @SerialName("amount") @Serializable(with = PriceSerializer::class) val amount: Price,
    @SerialName("installments_type") val installmentsType: InstallmentsTypeRequest,
    @SerialName("firstname") val firstname: String,
    @SerialName("lastname") val lastName: String,
    @SerialName("billing_address") val billingAddress: BillingAddressRequest,
    @SerialName("phone_number") val phoneNumber: String,
    @SerialName("redirect_confirm_url") val redirectConfirmUrl: String,
    @SerialName("redirect_error_url") val redirectErrorUrl: String,
) {
    /**
     * Constants serialize as INSTALLMENTS3X or INSTALLMENTS4X, without the underscore; decoding
     * any other string fails.
     */
    @Serializable
    enum class InstallmentsTypeRequest {
        @SerialName("INSTALLMENTS3X") INSTALLMENTS_3X,
        @SerialName("INSTALLMENTS4X") INSTALLMENTS_4X
    }
}
