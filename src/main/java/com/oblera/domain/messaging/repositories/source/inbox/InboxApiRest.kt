/*
 * Declares Retrofit endpoints for one user's conversations under api/hal/{userId}: list, check,
 * create and delete. The list, check and create calls emit parsed result types in an RxJava
 * Observable.
 */
package com.oblera.domain.messaging.repositories.source.inbox

import com.oblera.domain.messaging.repositories.model.api.CheckConversationApiResult
import com.oblera.domain.messaging.repositories.model.api.CreateConversationApiResult
import com.oblera.domain.messaging.repositories.model.api.InboxApiResult
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationRequest

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

internal interface InboxApiRest {

    /**
     * presenceStatus=true is always sent, and each options entry is appended as a further query
     * parameter.
     */
    @GET("api/hal/{userId}/conversations?presenceStatus=true")
    fun inboxConversationList(
        @Path("userId") userId: String,
        @QueryMap options: Map<String, String>
    ): Observable<InboxApiResult>

    /**
     * The id list is sent as the request body through the configured converter, not as query
     * parameters.
     */
    @POST("api/hal/{userId}/conversations/check")
    fun checkConversations(
        @Path("userId") userId: String,
        @Body conversationIdList: List<String>
    ): Observable<CheckConversationApiResult>

    @POST("api/hal/{userId}/conversations")
    fun createConversation(
        @Path("userId") userId: String,
        @Body request: CreateConversationRequest
    ): Observable<CreateConversationApiResult>

    /**
     * This returns the raw Response<ResponseBody>, so with Retrofit's Rx adapter a non-2xx status
     * arrives as an item whose code the caller can inspect, rather than as an error.
     */
    @DELETE("api/hal/{userId}/conversations/{conversationId}")
    fun deleteConversation(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String
    ): Observable<Response<ResponseBody>>
}
