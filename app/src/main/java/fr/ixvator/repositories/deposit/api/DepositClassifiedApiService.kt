/*
 * Declares the Retrofit endpoints for creating, validating, updating and prolonging a classified,
 * each sending a request body built by the caller. Submit and validate return the whole Response
 * so the caller can read status codes and error bodies, while update and prolong return only the
 * parsed ClassifiedResponse. Validate also sends the user journey as a header.
 */
package fr.ixvator.repositories.deposit.api

import fr.ixvator.repositories.newdeposit.entities.ClassifiedResponse

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DepositClassifiedApiService {
    @POST("api/lorbenix/v1/classifieds")
    fun submit(@Body requestBody: RequestBody): Single<Response<ClassifiedResponse>>

    @PUT("api/lorbenix/v1/classifieds/{adId}")
    fun update(@Path(AD_ID) adId: String, @Body requestBody: RequestBody): Single<ClassifiedResponse>

    @PUT("api/lorbenix/v1/prolongation/classifieds/{adId}")
    fun prolong(@Path(AD_ID) adId: String, @Body requestBody: RequestBody): Single<ClassifiedResponse>

    @POST("api/lorbenix/v1/validators")
    fun validate(@Body requestBody: RequestBody, @Header(USER_JOURNEY_HEADER) userJourney: String): Single<Response<ClassifiedResponse>>

    private companion object {
        private const val AD_ID = "adId"
        private const val USER_JOURNEY_HEADER = "X-LBC-USER-JOURNEY"
    }
}
