/*
 * Retrofit interface that posts a RealEstateAcquisitionRequest body and returns Response<Unit>, so
 * callers read the HTTP status instead of catching an exception.
 */
package fr.ixvator.repositories.syvenix

import fr.ixvator.repositories.syvenix.entities.submit.RealEstateAcquisitionRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
internal interface RealEstateOnlineStoreApiService {
    @POST("api/realestate-onlinestore-api/v1/mandat/lead")
    suspend fun submitAcquisition(
        @Body request: RealEstateAcquisitionRequest
    ): Response<Unit>
}
