/*
 * Retrofit suspend endpoints for the inbox: two legacy conversation lists (standard and pro
 * routes), a newer list paged by page hash, deletion, and marking a conversation read. Every
 * method returns a Response, so callers check the status and body themselves instead of catching
 * HTTP exceptions.
 */
package fr.ixvator.repositories.messaging.datasources.remote.services

import fr.ixvator.repositories.messaging.entities.api.InboxApiResult
import fr.ixvator.repositories.messaging.entities.api.OldInboxApiResult
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal interface InboxApiService {

    /**
     * The fixed presenceStatus=true query is sent together with every entry of options.
     */
    @GET("api/hal/{userId}/conversations?presenceStatus=true")
    suspend fun getConversationList(
        @Path("userId") userId: String,
        @QueryMap options: Map<String, String>
    ): Response<OldInboxApiResult>

    @GET("api/pro/hal/{userId}/conversations?presenceStatus=true")
    suspend fun getProConversationList(
        @Path("userId") userId: String,
        @QueryMap options: Map<String, String>
    ): Response<OldInboxApiResult>

    /**
     * The leading slash resolves against the host root, discarding any path part of the base URL.
     */
    @GET("/api/messaging-items-api/v1/conversations")
    suspend fun getConversations(
        @Query("page_hash") pageHash: String
    ): Response<InboxApiResult>

    @DELETE("api/hal/{userId}/conversations/{conversationId}")
    suspend fun deleteConversation(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String
    ): Response<Unit>

    @PUT("api/hal/{userId}/conversations/{conversationId}/read")
    suspend fun markConversationAsRead(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String
    ): Response<Unit>
}
