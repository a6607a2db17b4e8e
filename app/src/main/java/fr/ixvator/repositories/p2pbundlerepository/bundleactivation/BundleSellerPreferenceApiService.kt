/*
 * Reads and writes a seller's bundle preferences at one path keyed by seller id. Both calls return
 * an Outcome that holds either the result or a FailureResult.
 */
package fr.ixvator.repositories.p2pbundlerepository.bundleactivation

import fr.ixvator.repositories.p2pbundlerepository.entities.BundlePreferenceResponse
import app.outcome.Outcome
import app.result.FailureResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface BundleSellerPreferenceApiService {
    @GET("/api/bundle-preferences/v1/users/{sellerID}/seller")
    suspend fun getSellerBundlePreferences(@Path("sellerID") sellerId: String): Outcome<BundlePreferenceResponse, FailureResult>

    /**
     * The body is the same BundlePreferenceResponse type that the GET returns, so a fetched value
     * can be edited and sent back.
     */
    @PUT("/api/bundle-preferences/v1/users/{sellerID}/seller")
    suspend fun updateSellerBundlePreferences(@Path("sellerID") sellerId: String, @Body preference: BundlePreferenceResponse): Outcome<Unit, FailureResult>
}
