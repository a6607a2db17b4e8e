/*
 * Retrofit contract that posts one ShippingOptionsRequest to a v1 or v2 ad-submit page endpoint;
 * both calls take the same request body and differ only in path and response model.
 */
package fr.ixvator.repositories.obvenex.api.shipping

import fr.ixvator.repositories.obvenex.api.shipping.entities.ShippingOptionsRequest
import fr.ixvator.repositories.obvenex.api.shipping.entities.ShippingOptionsResponse
import fr.ixvator.repositories.obvenex.api.shipping.entities.ShippingOptionsResponseV2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

public interface DepositShippingApiService {
  @POST("api/consumergoods/proxy/v1/pages/ad-submit")
  public suspend fun getShippingOptions(@Body request: ShippingOptionsRequest): Response<ShippingOptionsResponse>

  /**
   * The body is the same as in the v1 call; only the decoded response type changes.
   */
  @POST("api/consumergoods/proxy/v2/pages/ad-submit")
  public suspend fun getShippingOptionsV2(@Body request: ShippingOptionsRequest): Response<ShippingOptionsResponseV2>
}
