/*
 * Asks the bundle service three eligibility questions: which items in a batch can be bundled,
 * whether a seller may bundle at all, and whether one ad or bundle qualifies.
 */
package fr.ixvator.repositories.p2pbundlerepository.eligibility

import fr.ixvator.repositories.p2pbundlerepository.entities.BundleEligibilityResponse
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItemType
import fr.ixvator.repositories.p2pbundlerepository.entities.ItemRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BundleEligibilityApiService {

    /**
     * The whole candidate list goes in a single POST body. The reply is a list of strings, not
     * item objects.
     */
    @POST("/api/bundle/v2/items/available-items")
    suspend fun getAvailableItems(@Body items: List<ItemRequest>): List<String>

    @GET("/api/bundle/v2/users/{sellerId}/is_eligible")
    suspend fun isSellerEligibleToBundle(@Path("sellerId") sellerId: String): BundleEligibilityResponse

    /**
     * The item type and id go in the path, while the seller id is a query parameter.
     * maxReachableRate in the response may be null.
     */
    @GET("/api/bundle/v2/{itemType}/{itemID}/is_eligible")
    suspend fun isBundleEligible(
        @Path("itemType") itemType: BundleItemType,
        @Path("itemID") itemId: String,
        @Query("seller_id") sellerId: String
    ): BundleEligibilityResponse
}
