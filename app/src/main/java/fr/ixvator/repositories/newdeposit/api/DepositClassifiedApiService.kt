/*
 * Declares Retrofit calls that create, update and validate a classified. Each sends an OkHttp
 * RequestBody built by the caller and returns the full Response, so callers can read status codes
 * and error bodies.
 */
package fr.ixvator.repositories.newdeposit.api

import fr.ixvator.repositories.newdeposit.entities.ClassifiedResponse
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DepositClassifiedApiService {

    @POST("api/lorbenix/v1/classifieds")
    fun submit(@Body requestBody: RequestBody): Single<Response<ClassifiedResponse>>

    /**
     * adListId is placed in the URL path of the PUT.
     */
    @PUT("api/lorbenix/v1/classifieds/{adListId}")
    fun update(@Path("adListId") adListId: String, @Body requestBody: RequestBody): Single<Response<ClassifiedResponse>>

    @POST("api/lorbenix/v1/validators")
    fun validate(@Body requestBody: RequestBody): Single<Response<ClassifiedResponse>>
}
