/*
 * Fetches a payment order's status from DepositPaymentOrderApiService on the RxJava IO scheduler,
 * passing the order id through unchanged; results arrive on an IO thread unless the caller adds
 * observeOn.
 */
package fr.ixvator.repositories.newdeposit.repository

import fr.ixvator.repositories.newdeposit.api.DepositPaymentOrderApiService
import fr.ixvator.repositories.newdeposit.entities.PaymentOrderResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DepositPaymentOrderRepositoryImpl @Inject constructor(
    private val api: DepositPaymentOrderApiService
) : DepositPaymentOrderRepository {
    override fun getOrderIdStatus(orderId: String): Single<PaymentOrderResponse> {
        return api.getOrderIdStatus(orderId)
            .subscribeOn(Schedulers.io())
    }
}
