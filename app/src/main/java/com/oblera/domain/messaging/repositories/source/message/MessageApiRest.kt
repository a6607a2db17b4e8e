/*
 * Retrofit endpoints for reading messages, replying to them and marking them read, all scoped
 * under the user's path.
 */
package com.oblera.domain.messaging.repositories.source.message

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult
import com.oblera.domain.messaging.repositories.model.api.MessageApiResult
import com.oblera.domain.messaging.repositories.model.api.ReadMessage
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface MessageApiRest {

    /**
     * Looks up messages by item type, item id and partner id rather than by conversation id, and
     * every entry in options is appended as a query parameter.
     */
    @GET("api/hal/{userId}/conversations/{itemType}/{itemId}/{partnerId}/messages")
    fun getConversationMessages(
            @Path("userId") userId: String,
            @Path("itemType") itemType: String,
            @Path("itemId") itemId: String,
            @Path("partnerId") partnerId: String,
            @QueryMap options: Map<String, String>): Observable<ConversationMessagesApiResult>

    /**
     * Overload that addresses the conversation by its id, with the same query-map handling.
     */
    @GET("api/hal/{userId}/conversations/{conversationId}/messages")
    fun getConversationMessages(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String,
        @QueryMap options: Map<String, String>
    ): Observable<ConversationMessagesApiResult>

    /**
     * Posts a reply into an existing conversation and emits the created message result.
     */
    @POST("api/hal/{userId}/conversations/{conversationId}/messages")
    fun replyMessage(
            @Path("userId") userId: String,
            @Path("conversationId") conversationId: String,
            @Body apiRequest: ReplyMessageApiRequest): Observable<MessageApiResult>

    /**
     * Returns the raw Response so callers can check the HTTP status without a typed body, and
     * ReadMessage is sent as the request body.
     */
    @PUT("api/hal/{userId}/conversations/{conversationId}/messages/{messageId}/read")
    fun setMessageAsRead(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String,
        @Path("messageId") messageId: String,
        @Body body: ReadMessage
    ): Observable<Response<ResponseBody>>

    /**
     * Marks the whole conversation read and, unlike the per-message call, sends no body.
     */
    @PUT("api/hal/{userId}/conversations/{conversationId}/read")
    fun setConversationAsRead(
            @Path("userId") userId: String,
            @Path("conversationId") conversationId: String): Observable<Response<ResponseBody>>
}
