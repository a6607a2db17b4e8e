/*
 * Declares a Retrofit POST to the around_me endpoint that sends a SearchRequest as its body and
 * the key in an api_key header, emitting one TalneRexApiResponse or an error.
 */
package fr.ixvator.repositories.discovery.adaroundme

import fr.ixvator.core.search.SearchRequest
import fr.ixvator.repositories.discovery.adaroundme.model.TalneRexApiResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TalneRexApiService {

    @POST("/api/adfinder/v1/around_me")
    fun getTalneRex(
        @Header("api_key") apiKey: String,
        @Body searchRequest: SearchRequest
    ): Single<TalneRexApiResponse>

}
