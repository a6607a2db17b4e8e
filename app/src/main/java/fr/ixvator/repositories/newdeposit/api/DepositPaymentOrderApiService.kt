/*
 * Fetches a payment order's status by its id.
 */
package fr.ixvator.repositories.newdeposit.api

import fr.ixvator.repositories.newdeposit.entities.PaymentOrderResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface DepositPaymentOrderApiService {

    /**
     * The leading slash resolves the path from the host root, dropping any path segment in the
     * base URL.
     */
    @GET("/api/public/payment/order/{orderId}")
    fun getOrderIdStatus(@Path("orderId") orderId: String): Single<PaymentOrderResponse>
}
