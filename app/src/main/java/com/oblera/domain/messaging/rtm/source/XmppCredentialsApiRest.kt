/*
 * Retrofit POST to the user's xmpp path that sends fakeBody and emits the parsed credentials as an
 * Observable.
 */
package com.oblera.domain.messaging.rtm.source

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface XmppCredentialsApiRest {
    @POST("api/hal/{userId}/xmpp")
    fun getCredentials(@Path("userId") userId:String, @Body fakeBody:RtmCredentialsBody): Observable<XmppCredentialsApiResult>
}
