/*
 * Declares the split payment endpoints for Retrofit, each keyed by an order UUID placed in the
 * path. Reads go through the query API paths, and paying goes through the command API path.
 */
package fr.ixvator.repositories.payment.kotlinserialisation

import fr.ixvator.repositories.payment.entities.split.EligiblePaymentMethodResponse
import fr.ixvator.repositories.payment.entities.split.PayWithSplitRequest
import fr.ixvator.repositories.payment.entities.split.PayWithSplitResponse
import fr.ixvator.repositories.payment.entities.split.SplitPaymentOptInResponse
import fr.ixvator.repositories.payment.entities.split.SplitPaymentOrderResponse
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentApiServiceNew {
    @GET("/api/payment-interface-query-api/v1/public/order/{orderId}")
    suspend fun getSplitOrder(
        @Path(ORDER_ID) orderId: UUID
    ): SplitPaymentOrderResponse

    @POST("/api/payment-interface-command-api/v1/public/order/{orderId}/pay")
    suspend fun payWithSplit(
        @Path(ORDER_ID) orderId: UUID,
        @Body payRequest: PayWithSplitRequest
    ): PayWithSplitResponse

    @GET("/api/payment-interface-query-api/v1/public/order/{orderId}/is-platform")
    suspend fun isSplitPaymentOptIn(
        @Path(ORDER_ID) orderId: UUID
    ): SplitPaymentOptInResponse

    /**
     * The response body is decoded into a list, which may be empty.
     */
    @GET("/api/payment-interface-query-api/v1/public/order/{orderId}/eligibility/payment-methods")
    suspend fun getEligiblePaymentMethods(
        @Path(ORDER_ID) orderId: UUID
    ): List<EligiblePaymentMethodResponse>

    companion object {
        // Must match the {orderId} placeholder text exactly, or Retrofit rejects the method when
        // it is first used.
        const val ORDER_ID = "orderId"
    }
}
