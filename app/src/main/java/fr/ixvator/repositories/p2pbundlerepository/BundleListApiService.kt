package fr.ixvator.repositories.p2pbundlerepository

import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItemType
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItemsPageResponse
import fr.ixvator.repositories.p2pbundlerepository.entities.CreateBundleRequest
import fr.ixvator.repositories.p2pbundlerepository.entities.CreateBundleResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Item and seller listings page the same way: pass the previous response's next_page_hash, or null
 * for the first page.
 */
internal interface BundleListApiService {

    /**
     * Fetch eligible bundle items for a given item ID and seller ID.
     *
     * @param itemType the type of the item to bundle
     * @param itemId the ID of the item to bundle
     * @param sellerId the ID of the seller
     * @param limit the number of items to return
     * @param nextPageHash the hash of the next page to fetch
     * @return the response of the API as a BundleItemsPageResponse object
     * @see BundleItemsPageResponse
     */
    @GET("/api/bundle/v1/{itemType}/{itemID}/list")
    suspend fun getEligibleBundleItems(
        @Path("itemType") itemType: BundleItemType,
        @Path("itemID") itemId: String,
        @Query(SELLER_ID_QUERY_PARAM) sellerId: String,
        @Query(LIMIT_QUERY_PARAM) limit: Int,
        @Query(NEXT_PAGE_HASH_QUERY_PARAM) nextPageHash: String? = null,
    ): BundleItemsPageResponse

    /**
     * Fetch eligible bundle items for a given seller ID.
     *
     * @param sellerId the ID of the seller
     * @param limit the number of items to return
     * @param nextPageHash the hash of the next page to fetch
     */
    @GET("/api/bundle/v1/users/{$SELLER_ID}/list")
    suspend fun getEligibleBundleItems(
        @Path(SELLER_ID) sellerId: String,
        @Query(LIMIT_QUERY_PARAM) limit: Int,
        @Query(NEXT_PAGE_HASH_QUERY_PARAM) nextPageHash: String? = null,
    ): BundleItemsPageResponse

    /**
     * Create a new bundle.
     * @param request the request body to send to the API
     * @return the response of the API as a CreateBundleResponse object
     * @see CreateBundleRequest
     * @see CreateBundleResponse
     */
    @POST("api/bundle/v1/bundles")
    suspend fun createBundle(
        @Body request: CreateBundleRequest,
    ): CreateBundleResponse

    companion object {
        const val SELLER_ID = "seller_id"
        const val SELLER_ID_QUERY_PARAM = "seller_id"
        const val LIMIT_QUERY_PARAM = "limit"
        const val NEXT_PAGE_HASH_QUERY_PARAM = "next_page_hash"
    }
}
