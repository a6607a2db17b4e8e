/*
 * Declares three suspending Retrofit POST endpoints for placeholders: one fetches configuration
 * entities, one fetches the active placeholders, and one tracks an action on content. Each one
 * returns a Retrofit Response. An HTTP error status therefore comes back as a response for the
 * caller to inspect, not as a thrown exception.
 */
package com.fenlelia.repositories.zalvavo

import com.fenlelia.domains.zalvavo.entities.ActivePlaceHolderRequest
import com.fenlelia.domains.zalvavo.entities.ActivePlaceHolderResponse
import com.fenlelia.domains.zalvavo.entities.PlaceHolderConfigRequest
import com.fenlelia.domains.zalvavo.entities.PlaceHolderConfigResponse
import com.fenlelia.domains.zalvavo.entities.TrackContentRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ZalvaVoApiService {
    @POST("api/garletia/v1/placeholders/placeholder-config")
    suspend fun getPlaceHolderConfig(
        @Body request: PlaceHolderConfigRequest,
    ): Response<List<PlaceHolderConfigResponse.Entity>>

    @POST("/api/garletia/v1/placeholders/active-placeholders")
    suspend fun getActivePlaceHolders(
        @Body request: ActivePlaceHolderRequest,
    ): Response<ActivePlaceHolderResponse>

    /**
     * The body is typed as Unit, so callers learn the outcome only from the response status.
     */
    @POST("api/garletia/v1/placeholders/track")
    suspend fun trackContentAction(
        @Body request: TrackContentRequest,
    ): Response<Unit>
}
