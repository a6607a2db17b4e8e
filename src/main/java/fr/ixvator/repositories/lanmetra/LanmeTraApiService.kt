/*
 * Declares the Retrofit suspend endpoints of fr.ixvator.repositories.lanmetra for purchase pages
 * and actions, most of them addressed by a purchase id path segment. Calls declared with a plain
 * response type decode the body directly, and an error status surfaces as a thrown exception.
 * Calls returning Response<Unit> give the status back to the caller to check. Paths that begin
 * with a slash resolve from the host root, and the others are appended to the base URL's own path,
 * so the two kinds can reach different places when the base URL carries a path.
 */
package fr.ixvator.repositories.lanmetra

import fr.ixvator.p2pcore.models.PurchaseItemType
import fr.ixvator.repositories.lanmetra.entities.OblaRexPageInformationResponse
import fr.ixvator.repositories.lanmetra.entities.CancellationReasonsResponse
import fr.ixvator.repositories.lanmetra.entities.ConfirmShipmentRequest
import fr.ixvator.repositories.lanmetra.entities.ConformityValidationPageInformationResponse
import fr.ixvator.repositories.lanmetra.entities.CreatePurchaseResponse
import fr.ixvator.repositories.lanmetra.entities.CustomShippingTrackingResponse
import fr.ixvator.repositories.lanmetra.entities.GetPickupCodeResponse
import fr.ixvator.repositories.lanmetra.entities.GetPurchaseResponse
import fr.ixvator.repositories.lanmetra.entities.ElroNixPageInfoResponse
import fr.ixvator.repositories.lanmetra.entities.ElroNixRequest
import fr.ixvator.repositories.lanmetra.entities.IncidentOpeningRequest
import fr.ixvator.repositories.lanmetra.entities.PrepareParcelPageResponse
import fr.ixvator.repositories.lanmetra.entities.PurchaseAction
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoDeliveryModeResponseV6
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponseV6
import fr.ixvator.repositories.lanmetra.entities.ShippingInfoResponse
import fr.ixvator.repositories.lanmetra.entities.ShippingLabelQrPageInfoResponse
import fr.ixvator.repositories.lanmetra.entities.SubmitCancellationReasonRequest
import fr.ixvator.repositories.lanmetra.entities.ValidatePickupCodeRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Interface for the web service used in fr.ixvator.repositories.lanmetra
 *
 */
interface LanmeTraApiService {

    /**
     * The action segment comes from the PurchaseAction value through the Retrofit instance's
     * string converter, which is toString() by default, and is URL-encoded before it is placed in
     * the path.
     */
    @POST("api/consumergoods/purchase/v1/purchases/{purchaseId}/action/{purchaseAction}")
    suspend fun actionOnPurchase(
        @Path("purchaseId") purchaseId: String,
        @Path("purchaseAction") purchaseAction: PurchaseAction
    ): Response<Unit>

    /**
     * This call takes no arguments and declares no result, so the caller sees either a normal
     * return or a thrown exception.
     */
    @DELETE("api/ads-manager/v1/delivery-modes")
    suspend fun cancelAllShippersOnAllAds()

    @POST("api/consumergoods/proxy/v1/purchases/{purchaseId}/confirm-shipment")
    suspend fun confirmShipment(
        @Path("purchaseId") purchaseId: String,
        @Body confirmShipmentRequest: ConfirmShipmentRequest
    ): Response<Unit>

    @POST("api/consumergoods/incident/v1/contest-incident/{purchaseId}")
    suspend fun contestIncident(
        @Path("purchaseId") purchaseId: String,
        @Body params: ElroNixRequest
    ): Response<Unit>

    /**
     * The item type and id fill two path segments, and the created purchase is decoded from the
     * body; a non-2xx status throws instead of returning.
     */
    @POST("api/consumergoods/proxy/v1/items/{itemType}/{itemID}/purchase")
    suspend fun createPurchase(
        @Path("itemType") itemType: PurchaseItemType,
        @Path("itemID") itemId: String
    ): CreatePurchaseResponse

    @GET("api/consumergoods/proxy/v1/pages/availability-confirmation/{purchaseId}")
    suspend fun getOblaRexPageInfo(
        @Path("purchaseId") purchaseId: String
    ): OblaRexPageInformationResponse

    /**
     * The leading slash makes this path resolve from the host root and drop any path part of the
     * base URL, unlike getOblaRexPageInfo above.
     */
    @GET("/api/consumergoods/proxy/v1/pages/cancellation-reason/{purchaseId}")
    suspend fun getCancellationReasons(
        @Path("purchaseId") purchaseId: String
    ): CancellationReasonsResponse

    @GET("api/consumergoods/proxy/v1/pages/conformity-validation/{purchaseId}")
    suspend fun getConformityValidationPageInfo(
        @Path("purchaseId") purchaseId: String
    ): ConformityValidationPageInformationResponse

    @GET("/api/consumergoods/proxy/v1/pages/track-and-trace/{purchaseId}")
    suspend fun getCustomShippingTracking(
        @Path("purchaseId") purchaseId: String
    ): CustomShippingTrackingResponse

    @GET("api/consumergoods/proxy/v1/pages/incident-contestation/{purchaseId}")
    suspend fun getElroNixPageInfo(
        @Path("purchaseId") purchaseId: String
    ): ElroNixPageInfoResponse

    /**
     * Unlike the purchase calls, this one names its target with two query parameters,
     * external_type and external_id. Neither is nullable, so both are sent on every request.
     */
    @GET("api/pickup/v1/code")
    suspend fun getPickupCode(
        @Query("external_type") type: String,
        @Query("external_id") id: String
    ): GetPickupCodeResponse

    @GET("/api/consumergoods/proxy/v1/pages/prepare-parcel/{purchaseId}")
    suspend fun getPrepareParcelPage(
        @Path("purchaseId") purchaseId: String
    ): PrepareParcelPageResponse

    /**
     * Reads the purchase through the v2 path, while actionOnPurchase posts under v1 of the same
     * resource.
     */
    @GET("api/consumergoods/purchase/v2/purchases/{purchaseId}")
    suspend fun getPurchaseById(
        @Path("purchaseId") purchaseId: String
    ): GetPurchaseResponse

    /**
     * promoCode is non-nullable, so promo_code is appended to every request alongside the purchase
     * id path segment.
     */
    @GET("/api/consumergoods/proxy/v6/pages/purchase-form/purchases/{purchaseId}/delivery-modes")
    suspend fun getPurchaseFormDeliveryModesV6(
        @Path("purchaseId") purchaseId: String,
        @Query("promo_code") promoCode: String
    ): PurchaseFormInfoDeliveryModeResponseV6

    @GET("/api/consumergoods/proxy/v6/pages/purchase-form/purchases/{purchaseId}")
    suspend fun getPurchaseFormInfoV6(
        @Path("purchaseId") purchaseId: String
    ): PurchaseFormInfoResponseV6

    @GET("/api/consumergoods/proxy/v1/pages/get-shipping-info/{purchaseId}")
    suspend fun getShippingInfo(
        @Path("purchaseId") purchaseId: String
    ): ShippingInfoResponse

    @GET("/api/consumergoods/proxy/v1/pages/shipping-label/{purchaseId}")
    suspend fun getShippingLabelQrPageInfo(
        @Path("purchaseId") purchaseId: String
    ): ShippingLabelQrPageInfoResponse

    /**
     * Uses the same purchases/{purchaseId}/action/ prefix as actionOnPurchase, with the action
     * fixed and an IncidentOpeningRequest sent as the body.
     */
    @POST("api/consumergoods/purchase/v1/purchases/{purchaseId}/action/open-incident")
    suspend fun openIncident(
        @Path("purchaseId") purchaseId: String,
        @Body params: IncidentOpeningRequest
    ): Response<Unit>

    /**
     * This call and resolveWithConformityConfirmed post with no body, so only the purchase id in
     * the path tells the server which purchase the call targets.
     */
    @POST("api/consumergoods/incident/v1/resolve-with-cancellation/{purchaseId}")
    suspend fun resolveWithCancellation(
        @Path("purchaseId") purchaseId: String
    ): Response<Unit>

    @POST("api/consumergoods/incident/v1/resolve-with-conformity-confirmed/{purchaseId}")
    suspend fun resolveWithConformityConfirmed(
        @Path("purchaseId") purchaseId: String
    ): Response<Unit>

    @POST("/api/consumergoods/purchase/v1/purchases/{purchaseId}/action/cancel-with-reason")
    suspend fun submitCancellationReason(
        @Path("purchaseId") purchaseId: String,
        @Body cancellationReasonRequest: SubmitCancellationReasonRequest
    ): Response<Unit>

    /**
     * Posts only a body, with no path parameter; the outcome is read from the returned Response.
     */
    @POST("api/pickup/v1/code/validate")
    suspend fun validatePickupCode(
        @Body validatePickupCodeRequest: ValidatePickupCodeRequest
    ): Response<Unit>

}
