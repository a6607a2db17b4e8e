/*
 * Retrofit interface that declares the subscription booking HTTP calls under one public API
 * prefix. Every call is a suspend function, so it must run in a coroutine; it returns the decoded
 * body or throws on failure.
 */
package com.fenlelia.repositories.subscriptionbookingrepository

import com.fenlelia.repositories.subscriptionbookingrepository.entities.BookablePackagesResponse
import com.fenlelia.repositories.subscriptionbookingrepository.entities.BookableProductRequest
import com.fenlelia.repositories.subscriptionbookingrepository.entities.IbanValidationResponse
import com.fenlelia.repositories.subscriptionbookingrepository.entities.LatestBookingResponse
import com.fenlelia.repositories.subscriptionbookingrepository.entities.PrefilledDataResponse
import com.fenlelia.repositories.subscriptionbookingrepository.entities.ProductBookingEligibilityResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SubscriptionBookingApiService {
    /**
     * The IBAN is sent as the raw request body and serialized by the configured converter, not as
     * a form field.
     */
    @POST("/api/subscription-booking-public-api/v1/validate/iban")
    suspend fun validateIban(@Body iban: String): IbanValidationResponse

    @GET("/api/subscription-booking-public-api/v1/user/me/base/eligible")
    suspend fun getProductBookingEligibility(): ProductBookingEligibilityResponse

    @GET("/api/subscription-booking-public-api/v1/user/me/base/prefill")
    suspend fun getPrefilledData(): PrefilledDataResponse

    /**
     * Its response is what toProductTypes turns into ProductTypes.
     */
    @GET("/api/subscription-booking-public-api/v1/user/me/base/plans")
    suspend fun getProProductPrices(): BookablePackagesResponse

    @GET("/api/subscription-booking-public-api/v1/user/me/base/book/latest")
    suspend fun getLatestBooking(): LatestBookingResponse

    /**
     * Returns Unit, so a successful response body is ignored; only failures surface, as thrown
     * exceptions.
     */
    @POST("/api/subscription-booking-public-api/v1/user/me/base/book")
    suspend fun registerProductBooking(
        @Body product: BookableProductRequest,
    )
}
