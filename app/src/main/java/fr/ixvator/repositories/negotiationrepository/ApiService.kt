/*
 * Declares Retrofit endpoints for the negotiation flow: loading the offer-making page for an item,
 * loading an existing offer, sending an offer, and accepting or declining one. Each suspend call
 * returns Retrofit's Response, so HTTP error statuses come back for the caller to check instead of
 * being thrown.
 */
package fr.ixvator.repositories.negotiationrepository

import fr.ixvator.repositories.negotiationrepository.entities.AcceptOfferResponse
import fr.ixvator.repositories.negotiationrepository.entities.NegotiationOfferPageDataResponse
import fr.ixvator.repositories.negotiationrepository.entities.NegotiationShowOfferPageResponse
import fr.ixvator.repositories.negotiationrepository.entities.SendNewOfferRequest
import fr.ixvator.repositories.negotiationrepository.entities.SendNewOfferResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiService {

    /**
     * The leading slash resolves this path from the host root, ignoring any path in the base URL;
     * both segments come from the arguments.
     */
    @GET("/api/negotiation-front-api/v1/page/send-offer/{itemType}/{itemID}")
    suspend fun getNegotiationOfferPageData(
        @Path("itemType") itemType: String,
        @Path("itemID") itemID: String,
    ): Response<NegotiationOfferPageDataResponse>

    @GET("/api/negotiation-front-api/v1/page/show-offer/{offerID}")
    suspend fun getNegotiationShowOfferPageData(
        @Path("offerID") offerId: String,
    ): Response<NegotiationShowOfferPageResponse>

    @PUT("/api/negotiation-front-api/v1/offers/{offerId}/buyer-accept")
    suspend fun acceptBuyerOffer(
        @Path("offerId") offerId: String,
    ): Response<AcceptOfferResponse>

    /**
     * Unit bodies mean the seller-accept and decline calls report only success or failure through
     * the status.
     */
    @PUT("/api/negotiation-front-api/v1/offers/{offerId}/seller-accept")
    suspend fun acceptSellerOffer(
        @Path("offerId") offerId: String,
    ): Response<Unit>

    @PUT("/api/negotiation-front-api/v1/offers/{offerId}/decline-offer")
    suspend fun declineOffer(
        @Path("offerId") offerId: String,
    ): Response<Unit>

    @POST("/api/negotiation-front-api/v1/page/send-offer")
    suspend fun sendNewOffer(@Body request: SendNewOfferRequest): Response<SendNewOfferResponse>
}
