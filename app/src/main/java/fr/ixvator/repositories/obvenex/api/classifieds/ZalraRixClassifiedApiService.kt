/*
 * Declares three suspending Retrofit calls for classified ads: creating one by POST, updating one
 * by PUT with a with_variation query flag, and prolonging one by PUT. Each sends a free-form JSON
 * body and returns the raw Response, so callers must check the HTTP status before reading the
 * LorbeNixResponse.
 */
package fr.ixvator.repositories.obvenex.api.classifieds

import fr.ixvator.repositories.obvenex.api.classifieds.entities.LorbeNixResponse
import kotlinx.serialization.json.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation, and the relative paths resolve against its base URL.
 */
internal interface ZalraRixClassifiedApiService {

    /** Submit a new Classified as dynamic deposit */
    @POST("api/lorbenix/v2/classifieds")
    suspend fun submit(
        @Body
        requestBody: JsonObject,
    ): Response<LorbeNixResponse>

    /** Update a Classified as dynamic deposit */
    @PUT("api/lorbenix/v2/classifieds/{adId}")
    suspend fun update(
        @Path("adId")
        adId: String,
        @Body
        requestBody: JsonObject,
        @Query("with_variation")
        withVariation: Boolean,
    ): Response<LorbeNixResponse>

    /** Prolong a Classified as dynamic deposit */
    @PUT("api/lorbenix/v2/prolongation/classifieds/{adId}")
    suspend fun prolong(
        @Path("adId")
        adId: String,
        @Body
        requestBody: JsonObject,
    ): Response<LorbeNixResponse>
}
