/*
 * Reads and replaces a seller's bundle discount preferences. There is a plain discounts read, a
 * page-oriented read at a sub-path, and a PUT. The two reads return decoded bodies, so Retrofit
 * throws when the reply is not 2xx.
 */
package fr.ixvator.repositories.p2pbundlerepository.obmeno

import fr.ixvator.repositories.p2pbundlerepository.entities.BundleSellerDiscountsPageResponse
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleSellerDiscountsRequest
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleSellerDiscountsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface BundleSellerDiscountApiService {

    @GET("/api/bundle-discount-preferences/v1/discounts/sellers/{sellerID}")
    suspend fun getSellerBundleDiscounts(
        @Path("sellerID") sellerId: String
    ): BundleSellerDiscountsResponse

    @GET("/api/bundle-discount-preferences/v1/discounts/sellers/{sellerID}/page_seller_preferences")
    suspend fun getSellerBundleDiscountsPage(
        @Path("sellerID") sellerId: String
    ): BundleSellerDiscountsPageResponse

    /**
     * Returns Response<Unit> instead of a body, so an HTTP error comes back as a status the caller
     * must check, not as an exception.
     */
    @PUT("/api/bundle-discount-preferences/v1/discounts/sellers/{sellerID}")
    suspend fun updateSellerBundleDiscountsPreferences(
        @Path("sellerID") sellerId: String,
        @Body preferences: BundleSellerDiscountsRequest
    ): Response<Unit>
}
