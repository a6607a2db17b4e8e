/*
 * Declares the bundle create, read, update and listing calls to the bundle service. A bundle is
 * created or updated from the same CreateOrUpdateBundleRequest and read back by its id. The two
 * getEligibleBundleItems overloads page through items that could join a bundle. One is anchored on
 * a specific ad or bundle and the other on the whole seller.
 */
package fr.ixvator.repositories.p2pbundlerepository.bundlelist

import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItemType
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItemsPageResponse
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleListRequest
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleResponse
import fr.ixvator.repositories.p2pbundlerepository.entities.CreateBundleResponse
import fr.ixvator.repositories.p2pbundlerepository.entities.CreateOrUpdateBundleRequest
import fr.ixvator.repositories.p2pbundlerepository.entities.UpdateBundleResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BundleListApiService {
    @POST("api/bundle/v1/bundles")
    suspend fun createBundle(@Body request: CreateOrUpdateBundleRequest): CreateBundleResponse

    @GET("/api/bundle/v1/bundles/{bundle_id}")
    suspend fun getBundle(@Path("bundle_id") bundleId: String): BundleResponse

    /**
     * Paged call: limit caps the page size and next_page_hash selects where the page continues
     * from. The BundleListRequest body carries the listing criteria.
     */
    @POST("/api/bundle/v2/{itemType}/{itemID}/list")
    suspend fun getEligibleBundleItems(
        @Path("itemType") itemType: BundleItemType,
        @Path("itemID") itemId: String,
        @Query("seller_id") sellerId: String,
        @Query("limit") limit: Int,
        @Query("next_page_hash") nextPageHash: String,
        @Body request: BundleListRequest
    ): BundleItemsPageResponse

    /**
     * Uses the same paging parameters and body as the item-anchored overload, but is scoped only
     * by the seller id in the path.
     */
    @POST("/api/bundle/v2/users/{seller_id}/list")
    suspend fun getEligibleBundleItems(
        @Path("seller_id") sellerId: String,
        @Query("limit") limit: Int,
        @Query("next_page_hash") nextPageHash: String,
        @Body request: BundleListRequest
    ): BundleItemsPageResponse

    /**
     * Reuses the create request type and targets an existing bundle by its path id. The result
     * comes back as an UpdateBundleResponse.
     */
    @PUT("/api/bundle/v1/bundles/{bundle_id}")
    suspend fun updateBundle(
        @Path("bundle_id") bundleId: String,
        @Body request: CreateOrUpdateBundleRequest
    ): UpdateBundleResponse
}
