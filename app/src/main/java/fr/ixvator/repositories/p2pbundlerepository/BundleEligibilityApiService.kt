/*
 * Declares two Retrofit suspend GET calls that ask the server whether an item, or a seller, can be
 * bundled. Both return Response<Unit>, so callers get the status and headers but no parsed body.
 */
package fr.ixvator.repositories.p2pbundlerepository

import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItemType
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BundleEligibilityApiService {
    @GET("/api/bundle/v1/{itemType}/{itemID}/is_eligible")
    suspend fun isBundleEligible(
        @Path(ITEM_TYPE) itemType: BundleItemType,
        @Path(ITEM_ID) itemId: String,
        @Query("seller_id") sellerId: String,
    ): Response<Unit>

    @GET("/api/bundle/v1/users/{sellerId}/is_eligible")
    suspend fun isSellerEligibleToBundle(
        @Path("sellerId") sellerId: String,
    ): Response<Unit>

    companion object {
        const val ITEM_TYPE = "itemType"
        const val ITEM_ID = "itemID"
        const val SELLER_ID = "sellerId"
    }
}
