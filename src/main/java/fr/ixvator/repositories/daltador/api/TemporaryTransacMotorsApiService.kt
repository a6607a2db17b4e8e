/*
 * Maps the same DaltaDorApiService calls onto a second set of routes, with identical parameter
 * names and placeholders. Only getAgreement stays on /api/transac-motors-api/v1. Every other read
 * and action goes to /api/vehicle-api/v2. Ids flow as in the other binding: classified routes take
 * the ad id, and agreement routes take the agreement id in the path.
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
 * Implements DaltaDorApiService mostly on vehicle-api v2 routes. Method names and
 * parameter bindings match FinalTransacMotorsApiService, so either can back the same interface.
 */
interface TemporaryTransacMotorsApiService : DaltaDorApiService {

    /**
     * This route is identical to the other binding's, so fetching an agreement by id reaches the
     * same endpoint whichever interface is in use.
     */
    @GET("/api/transac-motors-api/v1/agreement/{agreement_id}")
    override suspend fun getAgreement(
        @Path("agreement_id") agreementId: String
    ): DaltaDorEntity

    @PUT("/api/vehicle-api/v2/classified/{list_id}/agreement")
    override suspend fun createAgreement(
        @Path("list_id") adId: String,
    ): DaltaDorEntity

    @GET("/api/vehicle-api/v2/classified/{list_id}/agreement")
    override suspend fun getAgreementByAdId(
        @Path("list_id") adId: String
    ): DaltaDorEntity

    @GET("/api/vehicle-api/v2/classified/{adId}/price-summary")
    override suspend fun getPriceSummary(
        @Path("adId") adId: String
    ): PriceSummaryEntity

    /**
     * list_id is a query parameter. An empty listId still produces ?list_id= rather than dropping
     * the parameter.
     */
    @GET("/api/vehicle-api/v2/users/me/engaged-agreement")
    override suspend fun getBuyerEngagedAgreement(
        @Query("list_id") listId: String
    ): EngagedAgreementEntity

    @GET("/api/vehicle-api/v2/fee-list")
    override suspend fun getInformationalFeeList(): List<InformationalFeeEntity>

    @POST("/api/vehicle-api/v2/agreement/{id}/warranty-quotation")
    override suspend fun createWarrantyQuotation(
        @Path("id") agreementId: String,
        @Body request: CreateWarrantySubscriptionRequest
    ): WarrantySubscriptionEntity

    /**
     * PATCH sends only the selected-warranty body, and the response is decoded as a full
     * DaltaDorEntity.
     */
    @PATCH("/api/vehicle-api/v2/agreement/{id}")
    override suspend fun updateAgreementSelectedWarranty(
        @Path("id") agreementId: String,
        @Body body: SelectedWarrantyBodyRequest
    ): DaltaDorEntity

    @GET("/api/vehicle-api/v2/agreement/{id}/payout-status")
    override suspend fun getPayoutStatus(
        @Path("id") agreementId: String
    ): PayoutStatusEntity

    @POST("/api/vehicle-api/v2/agreement/{id}/transfer-action")
    override suspend fun transferFunds(
        @Path("id") agreementId: String,
        @Body request: TransferRequest?
    )

    @POST("/api/vehicle-api/v2/agreement/{id}/payout-action")
    override suspend fun payoutFunds(
        @Path("id") agreementId: String
    )

    /**
     * The agreement id goes in the path and the refund details in the body. Any response body is
     * discarded.
     */
    @POST("/api/vehicle-api/v2/agreement/{id}/refund-action")
    override suspend fun createRefund(
        @Path("id") agreementId: String,
        @Body request: CreateRefundRequest
    )

    /**
     * This GET returns Unit, so no answer is decoded. The caller gets only success, or the thrown
     * error on failure.
     */
    @GET("/api/vehicle-api/v2/agreement/{id}/has-refund")
    override suspend fun hasRefund(
        @Path("id") agreementId: String
    )

    /**
     * This is the only action route here whose response is decoded, yielding the agreement entity.
     */
    @POST("/api/vehicle-api/v2/agreement/{id}/cancel-action")
    override suspend fun cancel(
        @Path("id") agreementId: String
    ): DaltaDorEntity

    @POST("api/vehicle-api/v2/agreement/{id}/confirm-action")
    override suspend fun confirmAgreement(@Path("id") agreementId: String)

    @POST("/api/vehicle-api/v2/agreement/{id}/unavailable-action")
    override suspend fun denyVehicleAvailability(@Path("id") agreementId: String)

    /**
     * This route has no body, so Retrofit posts an empty body to the availability action for the
     * given agreement id.
     */
    @POST("/api/vehicle-api/v2/agreement/{id}/availability-action")
    override suspend fun requestVehicleAvailability(@Path("id") agreementId: String)

    /**
     * No agreement id is in the path, so the DataBodyRequest carries all the context for the
     * notification.
     */
    @POST("/api/vehicle-api/v2/messaging/notification/proposal-action")
    override suspend fun proposal(@Body data: DataBodyRequest)
}
