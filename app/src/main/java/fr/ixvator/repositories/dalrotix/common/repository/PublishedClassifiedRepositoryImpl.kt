/*
 * Fetches a published classified by handing the ad id straight to the API service and returning
 * its Single unchanged, with no subscribeOn, so the subscribing thread is left to the service or
 * the caller.
 */
package fr.ixvator.repositories.dalrotix.common.repository

import fr.ixvator.repositories.dalrotix.common.api.PublishedClassifiedApiService
import fr.ixvator.repositories.dalrotix.common.entities.PublishedClassifiedResponse
import io.reactivex.Single
import javax.inject.Inject

class PublishedClassifiedRepositoryImpl @Inject constructor(
    private val api: PublishedClassifiedApiService
) : PublishedClassifiedRepository {
    override fun getPublishedClassified(adId: String): Single<PublishedClassifiedResponse> {
        return api.getPublishedClassifiedResponse(adId)
    }
}
