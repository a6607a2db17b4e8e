/*
 * Declares the lookup of a payment order's status, and the status string that counts as accepted.
 */
package fr.ixvator.repositories.newdeposit.repository

import fr.ixvator.repositories.newdeposit.entities.PaymentOrderResponse
import io.reactivex.Single

interface DepositPaymentOrderRepository {

    fun getOrderIdStatus(orderId: String): Single<PaymentOrderResponse>

    companion object {
        const val ACCEPTED_PAYMENT_ORDER_ID_STATUS = "authorized"
    }
}
