/*
 * Declares the Retrofit HTTP calls for a seller's own orders. POST actions move one order through
 * shipping, availability, incident, pickup-code and return steps, and GET calls read one order, a
 * page of orders, or counts. Each action returns Response<Unit>, so the caller checks the status
 * code itself. The three reads return decoded bodies, and for these Retrofit throws on a non-2xx
 * status. Every call is a suspend function and must run from a coroutine.
 */
package fr.ixvator.repositories.orders

import fr.ixvator.repositories.orders.entities.OpenReturnIncidentRequest
import fr.ixvator.repositories.orders.entities.OrderDetailsResponse
import fr.ixvator.repositories.orders.entities.OrdersCountResponse
import fr.ixvator.repositories.orders.entities.OrdersResponse
import fr.ixvator.repositories.orders.entities.OrdersStatus
import fr.ixvator.repositories.orders.entities.PickUpCodeRequest
import fr.ixvator.repositories.orders.entities.SenderShippingInformationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface OrdersApiService {

    @POST("api/pro-order-proxy/v1/users/own_orders/{orderId}/confirm-shipment")
    suspend fun confirmShipping(
        @Path("orderId") id: String
    ): Response<Unit>

    /**
     * The caller supplies the whole relative path, and encoded = true keeps its slashes and
     * escapes as given instead of percent-encoding them.
     */
    @POST("{parcelUrl}")
    suspend fun setSenderShippingInformation(
        @Path(value = "parcelUrl", encoded = true) parcelUrl: String,
        @Body senderShippingInformationRequest: SenderShippingInformationRequest
    ): Response<Unit>

    @POST("api/pro-order-proxy/v1/users/own_orders/{orderId}/open-incident")
    suspend fun openIncident(
        @Path("orderId") id: String,
        @Body body: OpenReturnIncidentRequest
    ): Response<Unit>

    @POST("api/pro-order-proxy/v1/code/validate/purchase/{orderId}")
    suspend fun validatePickupCode(
        @Path("orderId") id: String,
        @Body pickupCode: PickUpCodeRequest
    ): Response<Unit>

    @POST("api/pro-order-proxy/v1/users/own_orders/{orderId}/validate-availability")
    suspend fun confirmAvailability(
        @Path("orderId") id: String
    ): Response<Unit>

    @POST("api/pro-order-proxy/v1/users/own_orders/{orderId}/cancel")
    suspend fun cancelAvailability(
        @Path("orderId") id: String
    ): Response<Unit>

    @POST("/api/pro-order-proxy/v1/users/own_orders/{orderId}/confirm-return-conformity")
    suspend fun confirmReturnConformity(
        @Path("orderId") id: String
    ): Response<Unit>

    @GET("api/pro-order-proxy/v3/users/own_orders/{orderId}")
    suspend fun getOrderDetails(
        @Path("orderId") id: String
    ): OrderDetailsResponse

    /**
     * A null limit drops that query parameter. Each filters entry adds its own order_status
     * parameter, so an empty list sends none.
     */
    @GET("api/pro-order-proxy/v1/users/own_orders")
    suspend fun getOrders(
        @Query("tab") status: OrdersStatus,
        @Query("pivot") pivot: String,
        @Query("limit") limit: Int?,
        @Query("order_status") filters: List<String>
    ): OrdersResponse

    /**
     * Each element of steps becomes a separate order_status parameter, and an empty array adds
     * none.
     */
    @GET("api/pro-order-proxy/v2/users/own_orders/count")
    suspend fun getCount(
        @Query("tab") status: OrdersStatus,
        @Query("order_status") steps: Array<String>
    ): OrdersCountResponse
}
