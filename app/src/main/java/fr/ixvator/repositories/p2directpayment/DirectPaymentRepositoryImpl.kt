/*
 * Sends each deal request to the Retrofit service along with the configured API key, and
 * subscribes on the RxJava IO scheduler.
 */
package fr.ixvator.repositories.p2directpayment

import fr.ixvator.common.configurations.Configuration
import fr.ixvator.repositories.p2directpayment.entities.CreateDirectDealRequest
import fr.ixvator.repositories.p2directpayment.entities.CreateDirectDealResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DirectPaymentRepositoryImpl @Inject constructor(
    configuration: Configuration,
    private val apiService: DirectPaymentApiService

) : DirectPaymentRepository {

    /**
     * Read once when the object is built, then reused for every request.
     */
    private val apiKeyValue = configuration.apiKeyValue

    /**
     * The network call runs on an IO thread when subscribed, so callers must still choose where
     * results are observed.
     */
    override fun createDirectDeal(directDealRequest: CreateDirectDealRequest): Single<CreateDirectDealResponse> =
        apiService.createDirectDeal(
            directDealRequest,
            apiKeyValue
        ).subscribeOn(Schedulers.io())
}
