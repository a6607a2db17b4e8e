/*
 * Downloads an attachment by object path; @Streaming makes Retrofit hand over the body unbuffered,
 * so large files are read as a stream.
 */
package com.oblera.domain.messaging.attachment.download

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface DownloadFileApiRest {

    @Streaming
    @GET("api/hal/{userId}/attachments/access")
    fun getFile(@Path("userId") userId: String, @Query("objectPath") path: String): Observable<ResponseBody>

}
