/*
 * Hides the API key and threading behind one call that returns the created deal as an RxJava
 * Single.
 */
package fr.ixvator.repositories.p2directpayment

import fr.ixvator.repositories.p2directpayment.entities.CreateDirectDealRequest
import fr.ixvator.repositories.p2directpayment.entities.CreateDirectDealResponse
import io.reactivex.Single

interface DirectPaymentRepository {

    fun createDirectDeal(directDealRequest: CreateDirectDealRequest): Single<CreateDirectDealResponse>

}
