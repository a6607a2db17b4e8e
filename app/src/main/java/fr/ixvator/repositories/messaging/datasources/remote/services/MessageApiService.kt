/*
 * Declares the Retrofit calls that post a reply into a conversation and mark one message as read,
 * with the user and conversation IDs filled into the URL path.
 */
package fr.ixvator.repositories.messaging.datasources.remote.services

import fr.ixvator.repositories.messaging.entities.api.MessageApiResult
import fr.ixvator.repositories.messaging.entities.api.ReplyMessageApiRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface MessageApiService {
    /**
     * Because the return type is the decoded body, a non-2xx status throws instead of returning a
     * value.
     */
    @POST("api/hal/{userId}/conversations/{conversationId}/messages")
    suspend fun replyMessage(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String,
        @Body apiRequest: ReplyMessageApiRequest
    ): MessageApiResult

    /**
     * Error statuses come back inside the Response instead of throwing, so callers must check it.
     */
    @PUT("api/hal/{userId}/conversations/{conversationId}/messages/{messageId}/read")
    suspend fun markAsRead(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String,
        @Path("messageId") messagedId: String
    ): Response<Unit>
}
