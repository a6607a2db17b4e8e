/*
 * Maps each DaltaDorApiService call onto an HTTP route under /api/transac-motors-api, and Retrofit
 * builds the client from these annotations at runtime. Calls use two kinds of id. Classified-level
 * lookups take the ad id, sent as list_id or adId. Agreement-level reads and actions take an
 * agreement id in the {id} or {agreement_id} placeholder. State changes are POSTs on
 * agreement/{id}/…-action routes, and most of them carry no body and return nothing. Most routes
 * are v1, but getAgreementByAdId uses v2.
 */
package fr.ixvator.repositories.daltador.api

import fr.ixvator.repositories.daltador.entity.EngagedAgreementEntity
import fr.ixvator.repositories.daltador.entity.InformationalFeeEntity
import fr.ixvator.repositories.daltador.entity.PayoutStatusEntity
import fr.ixvator.repositories.daltador.entity.PriceSummaryEntity
import fr.ixvator.repositories.daltador.entity.DaltaDorEntity
import fr.ixvator.repositories.daltador.entity.WarrantySubscriptionEntity
import fr.ixvator.repositories.daltador.entity.request.CreateRefundRequest
import fr.ixvator.repositories.daltador.entity.request.CreateWarrantySubscriptionRequest
import fr.ixvator.repositories.daltador.entity.request.DataBodyRequest
import fr.ixvator.repositories.daltador.entity.request.SelectedWarrantyBodyRequest
import fr.ixvator.repositories.daltador.entity.request.TransferRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit binding of DaltaDorApiService to the transac-motors-api routes. Every method
 * suspends and throws on a non-2xx response or a transport error instead of returning null.
 */
interface FinalTransacMotorsApiService : DaltaDorApiService {

    @GET("/api/transac-motors-api/v1/agreement/{agreement_id}")
    override suspend fun getAgreement(
        @Path("agreement_id") agreementId: String
    ): DaltaDorEntity

    @PUT("/api/transac-motors-api/v1/classified/{list_id}/agreement")
    override suspend fun createAgreement(
        @Path("list_id") adId: String,
    ): DaltaDorEntity

    @GET("/api/transac-motors-api/v2/classified/{list_id}/agreement")
    override suspend fun getAgreementByAdId(
        @Path("list_id") adId: String
    ): DaltaDorEntity

    /**
     * Here the placeholder is named adId, not list_id. Renaming only one side makes Retrofit
     * reject the method the first time it parses it.
     */
    @GET("/api/transac-motors-api/v1/classified/{adId}/price-summary")
    override suspend fun getPriceSummary(
        @Path("adId") adId: String
    ): PriceSummaryEntity

    /**
     * list_id goes into the query string, not the path. For example,
     * getBuyerEngagedAgreement("42") requests …/users/me/engaged-agreement?list_id=42.
     */
    @GET("/api/transac-motors-api/v1/users/me/engaged-agreement")
    override suspend fun getBuyerEngagedAgreement(
        @Query("list_id") listId: String
    ): EngagedAgreementEntity

    @GET("/api/transac-motors-api/v1/fee-list")
    override suspend fun getInformationalFeeList(): List<InformationalFeeEntity>

    @POST("/api/transac-motors-api/v1/agreement/{id}/warranty-quotation")
    override suspend fun createWarrantyQuotation(
        @Path("id") agreementId: String,
        @Body request: CreateWarrantySubscriptionRequest
    ): WarrantySubscriptionEntity

    @PATCH("/api/transac-motors-api/v1/agreement/{id}")
    override suspend fun updateAgreementSelectedWarranty(
        @Path("id") agreementId: String,
        @Body body: SelectedWarrantyBodyRequest
    ): DaltaDorEntity

    @GET("/api/transac-motors-api/v1/agreement/{id}/payout-status")
    override suspend fun getPayoutStatus(
        @Path("id") agreementId: String
    ): PayoutStatusEntity

    @POST("/api/transac-motors-api/v1/agreement/{id}/transfer-action")
    override suspend fun transferFunds(
        @Path("id") agreementId: String,
        @Body request: TransferRequest?
    )

    /**
     * This has no body parameter, so Retrofit sends an empty POST body. Only the agreement id in
     * the path identifies the payout.
     */
    @POST("/api/transac-motors-api/v1/agreement/{id}/payout-action")
    override suspend fun payoutFunds(
        @Path("id") agreementId: String
    )

    @POST("/api/transac-motors-api/v1/agreement/{id}/refund-action")
    override suspend fun createRefund(
        @Path("id") agreementId: String,
        @Body request: CreateRefundRequest
    )

    /**
     * The return type is Unit, so the response body is discarded. The caller learns the outcome
     * only from a normal return versus the thrown error.
     */
    @GET("/api/transac-motors-api/v1/agreement/{id}/has-refund")
    override suspend fun hasRefund(
        @Path("id") agreementId: String
    )

    /**
     * Unlike the other -action routes, cancel decodes its response into the agreement entity.
     */
    @POST("/api/transac-motors-api/v1/agreement/{id}/cancel-action")
    override suspend fun cancel(
        @Path("id") agreementId: String
    ): DaltaDorEntity

    @POST("api/transac-motors-api/v1/agreement/{id}/confirm-action")
    override suspend fun confirmAgreement(@Path("id") agreementId: String)

    @POST("/api/transac-motors-api/v1/agreement/{id}/unavailable-action")
    override suspend fun denyVehicleAvailability(@Path("id") agreementId: String)

    @POST("/api/transac-motors-api/v1/agreement/{id}/availability-action")
    override suspend fun requestVehicleAvailability(@Path("id") agreementId: String)

    /**
     * This route is not scoped to an agreement, so everything the server receives comes from the
     * DataBodyRequest body.
     */
    @POST("/api/transac-motors-api/v1/messaging/notification/proposal-action")
    override suspend fun proposal(@Body data: DataBodyRequest)
}
