/*
 * Declares Retrofit suspend endpoints for purchase actions and pages, most of them about returns,
 * each addressed by a purchase id in the path. The page getters decode their body into a typed
 * response and throw on an error status. The POST actions return Response<Unit>, so the caller
 * inspects the status. actionOnPurchase here takes the action as free text, so any string becomes
 * the URL-encoded path segment.
 */
package fr.ixvator.repositories.lanmetra

import fr.ixvator.repositories.lanmetra.entities.OpenReturnIncidentPageResponse
import fr.ixvator.repositories.lanmetra.entities.LorraRioInfo
import fr.ixvator.repositories.lanmetra.entities.RequestReturnPageResponse
import fr.ixvator.repositories.lanmetra.entities.VoucherUrlResponse
import fr.ixvator.repositories.lanmetra.entities.orderconfirmationpage.OrderConfirmationPageResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Interface for the web service used in fr.ixvator.repositories.lanmetra
 *
 */
interface PurchaseApiService {

    /**
     * Performs the requested action on the requested purchase id.
     * @param purchaseActionName the name of the action.
     */
    @POST("api/consumergoods/purchase/v1/purchases/{purchaseId}/action/{purchaseAction}")
    suspend fun actionOnPurchase(
        @Path("purchaseId") purchaseId: String,
        @Path("purchaseAction") purchaseActionName: String
    ): Response<Unit>

    /**
     * Posts a fixed action with no body; it reaches the same URL as actionOnPurchase called with
     * confirm-return-conformity as the name.
     */
    @POST("api/consumergoods/purchase/v1/purchases/{purchaseId}/action/confirm-return-conformity")
    suspend fun confirmReturnConformity(
        @Path("purchaseId") purchaseId: String
    ): Response<Unit>

    /**
     * Uses the same action name as confirmReturnShipment, but under incident/v1/purchase rather
     * than purchase/v1/purchases, so the two calls reach different endpoints.
     */
    @POST("api/consumergoods/incident/v1/purchase/{purchaseId}/action/confirm-return-shipment")
    suspend fun confirmReturnParcel(
        @Path("purchaseId") purchaseId: String
    ): Response<Unit>

    @POST("api/consumergoods/purchase/v1/purchases/{purchaseId}/action/confirm-return-shipment")
    suspend fun confirmReturnShipment(
        @Path("purchaseId") purchaseId: String
    ): Response<Unit>

    @GET("api/consumergoods/proxy/v1/pages/open-return-incident/{purchaseId}")
    suspend fun getOpenReturnIncidentPageInfo(
        @Path("purchaseId") purchaseId: String
    ): OpenReturnIncidentPageResponse

    /**
     * This is the only path here with a leading slash, so it resolves from the host root while the
     * others are relative to the base URL.
     */
    @GET("/api/consumergoods/proxy/v1/pages/order-confirmation/{purchaseId}")
    suspend fun getOrderConfirmationPage(
        @Path("purchaseId") purchaseId: String
    ): OrderConfirmationPageResponse

    @GET("api/consumergoods/proxy/v1/pages/request-return/{purchaseId}")
    suspend fun getRequestReturnPageInfo(
        @Path("purchaseId") purchaseId: String
    ): RequestReturnPageResponse

    /**
     * Reads a VoucherUrlResponse from the prepare-return-parcel page path; because the return type
     * is plain, an error status throws.
     */
    @GET("api/consumergoods/proxy/v1/pages/prepare-return-parcel/{purchaseId}")
    suspend fun getVoucherUrlToPrepareReturnParcel(
        @Path("purchaseId") purchaseId: String
    ): VoucherUrlResponse

    /**
     * LorraRioInfo is sent as the body. A non-2xx reply is returned in the Response, not
     * thrown.
     */
    @POST("api/consumergoods/incident/v1/purchase/{purchaseId}/return-parcel")
    suspend fun returnParcel(
        @Path("purchaseId") purchaseId: String,
        @Body params: LorraRioInfo
    ): Response<Unit>

}
