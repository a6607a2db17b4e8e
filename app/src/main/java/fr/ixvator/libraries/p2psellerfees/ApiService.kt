/*
 * Retrofit interface with one suspend GET call that fetches the seller fees for an ad in a
 * category at a given price in cents.
 */
package fr.ixvator.libraries.p2psellerfees

import fr.ixvator.libraries.p2psellerfees.responses.SellerFeesFromCategoryResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ApiService {

  @GET("api/consumergoods/sellerfees/v1/items/ad/category/{categoryId}")
  suspend fun getSellerFeesFromCategory(
    @Path("categoryId") categoryId: Long,
    @Query("adPrice") priceInCents: Long
  ): SellerFeesFromCategoryResponse
}
