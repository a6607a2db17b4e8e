package fr.ixvator.repositories.syvenix

import fr.ixvator.repositories.syvenix.entities.submit.RealEstateAcquisitionRequest
import retrofit2.Response
import si0.a_2
import si0.o_2

interface RealEstateOnlineStoreApiService {
    /**
     * Posts the acquisition request as the body; the Unit result carries no content, only the call
     * outcome.
     */
    @o_2("api/realestate-onlinestore-api/v1/mandat/lead")
    suspend fun submitAcquisition(
        @a_2 request: RealEstateAcquisitionRequest
    ): Response<Unit>
}
