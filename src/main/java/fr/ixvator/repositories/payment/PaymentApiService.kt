/*
 * Declares the payment HTTP endpoints, and Retrofit generates the implementation; each suspend
 * call returns the decoded body or throws on failure. The order, pay, installment and credit calls
 * use fixed paths whose placeholders are filled through the companion's names. The 3DS2 calls post
 * to a URL given at call time.
 */
package fr.ixvator.repositories.payment

import fr.ixvator.repositories.payment.entities.CreditBalanceResponse
import fr.ixvator.repositories.payment.entities.IdentifyShopperResponse
import fr.ixvator.repositories.payment.entities.PaymentOrderResponse
import fr.ixvator.repositories.payment.entities.PaymentPayRequest
import fr.ixvator.repositories.payment.entities.PaymentPayResponse
import fr.ixvator.repositories.payment.entities.ThreeDsTwoChallengeShopperRequest
import fr.ixvator.repositories.payment.entities.ThreeDsTwoIdentifyShopperRequest
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface PaymentApiService {
    /**
     * Same endpoint as the UUID overload below, but any string goes into the path unchecked.
     */
    @GET("/api/public/payment/order/{orderId}")
    @Deprecated("Use UUID")
    suspend fun getOrder(
        @Path(ORDER_ID) orderId: String
    ): PaymentOrderResponse

    @GET("/api/public/payment/order/{orderId}")
    suspend fun getOrder(
        @Path(ORDER_ID) orderId: UUID
    ): PaymentOrderResponse

    @POST("/api/public/payment/order/{orderId}/payv2")
    suspend fun pay(
        @Path(ORDER_ID) orderId: String,
        @Body payRequest: PaymentPayRequest
    ): PaymentPayResponse

    /**
     * The full target URL comes from the caller, so the overload used depends on the request body
     * type.
     */
    @POST
    suspend fun authorise3ds2(
        @Url url: String,
        @Body threeDsTwoIdentifyShopperRequest: ThreeDsTwoIdentifyShopperRequest
    ): IdentifyShopperResponse

    /**
     * Declares no return type, so any response body is discarded.
     */
    @POST
    suspend fun authorise3ds2(
        @Url url: String,
        @Body threeDsTwoChallengeShopperRequest: ThreeDsTwoChallengeShopperRequest
    )

    @GET("/api/public/payment/payment/{paymentId}/installments-confirmed")
    suspend fun installmentsAuthentication(
        @Path(PAYMENT_ID) paymentId: String,
        @Query(REDIRECT_RESULT) redirectResult: String
    )

    @GET("/api/public/credits/me/credits")
    suspend fun getCreditBalance(): CreditBalanceResponse

    companion object {
        /**
         * Must match the {orderId} placeholder text exactly, or Retrofit rejects the method.
         */
        const val ORDER_ID = "orderId"
        const val REDIRECT_RESULT = "redirectResult"
        const val PAYMENT_ID = "paymentId"
    }
}
