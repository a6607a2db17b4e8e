/*
 * Declares Retrofit suspend calls to read, create, edit and delete ad drafts under one draft
 * endpoint. Creation returns the new draft id, which the get and delete calls take as a path
 * segment.
 */
package fr.ixvator.repositories.obvenex.api.draft

import fr.ixvator.repositories.obvenex.api.draft.entities.OnlineDraftResponse
import fr.ixvator.repositories.obvenex.api.draft.entities.SingleOnlineDraftResponse
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DepositOnlineDraftApiService {

    @GET("api/ad-draft/v1/draft/{draft_id}")
    suspend fun getSingleDraft(
        @Path("draft_id") draftId: String
    ): SingleOnlineDraftResponse

    /**
     * Hits the same URL as getSingleDraft but keeps the response as an untyped JsonObject.
     */
    @GET("api/ad-draft/v1/draft/{draft_id}")
    suspend fun getRawSingleDraft(
        @Path("draft_id") draftId: String
    ): JsonObject

    @POST("api/ad-draft/v1/draft")
    suspend fun createDraft(
        @Body draft: JsonObject
    ): OnlineDraftResponse

    /**
     * No draft id is put in the path here; only the JSON body is sent.
     */
    @PUT("api/ad-draft/v1/draft")
    suspend fun editDraft(
        @Body draft: JsonObject
    )

    @DELETE("api/ad-draft/v1/draft/{draft_id}")
    suspend fun deleteDraft(
        @Path("draft_id") draftId: String
    )
}
