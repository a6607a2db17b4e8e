/*
 * Retrofit endpoint for attachment credentials; userId fills the path segment and contentType
 * becomes a query parameter, left out when null.
 */
package com.oblera.domain.messaging.attachment.credentials

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CredentialsApiRest {

    @GET("api/hal/{userId}/attachments/credentials")
    fun getCredentials(@Path("userId") userId: String,
                       @Query("contentType") contentType: String?): Observable<GetCredentialsResponse>

}
