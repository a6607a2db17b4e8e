/*
 * Retrofit endpoint that submits ad option changes and replies through an RxJava Single.
 */
package fr.ixvator.repositories.adoptions.modification

import fr.ixvator.repositories.adoptions.modification.entity.AdOptionsModificationContainer
import fr.ixvator.repositories.adoptions.modification.entity.AdOptionsModificationResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AdOptionsSubmitApi {

    /**
     * The journey string fills the URL path segment, and the container is serialized as the
     * request body.
     */
    @POST("/api/options/v1/submit/{user_journey}")
    fun updateAdsOptions(
        @Path("user_journey") userJourney: String,
        @Body requestedModification: AdOptionsModificationContainer,
    ): Single<AdOptionsModificationResponse>
}
