/*
 * Declares the Retrofit endpoints for payment-and-shipping actions on a conversation, keyed by
 * user and conversation id, plus address-book calls on a separate path. Offer, shipping, receipt
 * and refund actions are PUTs, while label files, cart id, checkout and status data are GETs.
 * Methods returning Response<Unit> or Response<ResponseBody> hand the HTTP status back to the
 * caller. Those returning a parsed type throw on a non-2xx reply instead. The instance is built in
 * the repository module, which sets the base URL and the JSON converter used for every body here.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction

import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.AddAddressResponse
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.PaymentAddressRequestBody
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.PaymentAddressResponse
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.PaymentBuyerOfferRequestBody
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.PaymentGenerateShippingQrCodeRequestBody
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.PaymentItemShippedRequestBody
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.PaymentShippingLabelCheckoutResponse
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.PaymentShippingLabelDataResponse
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.ShippingLabelShoppingCartIdResponse
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.StatusInfoResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

@Suppress("MaxLineLength", "TooManyFunctions")
internal interface P2PLegacyKleinanzeigenApiService {

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's own path. Paths
     * starting with '/' resolve from the host root instead. The same holds for the decline call
     * and the two label-download calls.
     */
    @PUT("pay/api/users/{userId}/payment-and-shipping/{conversationId}/accept-offer")
    suspend fun acceptBuyerOffer(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String,
        @Body requestBody: PaymentBuyerOfferRequestBody
    ): Response<Unit>

    @PUT("pay/api/users/{userId}/payment-and-shipping/{conversationId}/cancel-offer")
    suspend fun declineBuyerOffer(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String,
        @Body requestBody: PaymentBuyerOfferRequestBody
    ): Response<Unit>

    /**
     * Unlike the Response<Unit> calls, a non-2xx reply here surfaces as a thrown HttpException
     * rather than as a status to inspect.
     */
    @PUT("/pay/api/users/{userId}/payment-and-shipping/{conversationId}/create-shipping-label")
    suspend fun generateShippingQrCode(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String,
        @Body body: PaymentGenerateShippingQrCodeRequestBody,
    ): PaymentShippingLabelDataResponse

    @PUT("/pay/api/users/{userId}/payment-and-shipping/{conversationId}/item-shipped")
    suspend fun itemShipped(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String,
        @Body requestBody: PaymentItemShippedRequestBody
    ): Response<Unit>

    @PUT("/pay/api/users/{userId}/payment-and-shipping/{conversationId}/item-shipped-with-predefined-label")
    suspend fun itemShippedWithPredefinedLabel(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String
    ): Response<Unit>

    @PUT("/pay/api/users/{userId}/payment-and-shipping/{conversationId}/item-received")
    suspend fun itemReceived(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String
    ): Response<Unit>

    @PUT("/pay/api/users/{userId}/payment-and-shipping/{conversationId}/refund-transaction")
    suspend fun refundTransaction(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String
    ): Response<Unit>

    @Streaming
    @GET("pay/api/users/{userId}/payment-and-shipping/{conversationId}/shipping-label-pdf")
    suspend fun getShippingLabelPdf(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String
    ): Response<ResponseBody>

    @Streaming
    @GET("pay/api/users/{userId}/payment-and-shipping/{conversationId}/shipping-label-qr-code")
    suspend fun getShippingLabelQrPicture(
        @Path(value = "userId") userId: String,
        @Path(value = "conversationId") conversationId: String
    ): Response<ResponseBody>

    @GET("/pay/api/users/{userId}/payment-and-shipping/{conversationId}/shipping-label-shopping-cart-id")
    suspend fun getShippingCartId(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String
    ): ShippingLabelShoppingCartIdResponse

    @GET("/pay/api/users/{userId}/payment-and-shipping/{conversationId}/shipping-label-checkout")
    suspend fun getShippingLabelCheckout(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String
    ): PaymentShippingLabelCheckoutResponse

    /**
     * The value named conversationId fills the {addressId} segment of the URL.
     */
    @GET("/address-book/api/users/{userId}/address-book/addresses/{addressId}")
    suspend fun getAddress(
        @Path("userId") userId: String,
        @Path("addressId") conversationId: String
    ): PaymentAddressResponse

    /**
     * The trailing slash is kept, so the request goes to the addresses/ path exactly as written.
     */
    @POST("/address-book/api/users/{userId}/address-book/addresses/")
    suspend fun addAddress(
        @Path("userId") userId: String,
        @Body address: PaymentAddressRequestBody
    ): AddAddressResponse

    /**
     * The literal 'current' stands in the user segment, so paymentId, sent as a query parameter,
     * is the only caller-supplied selector.
     */
    @GET("/pay/api/users/current/payment-and-shipping/status-info")
    suspend fun getStatusInfo(@Query("paymentId") paymentId: String): StatusInfoResponse

    /**
     * Uses the same URL as getAddress, with the value named conversationId again filling
     * {addressId}. The status is returned rather than thrown.
     */
    @PUT("/address-book/api/users/{userId}/address-book/addresses/{addressId}")
    suspend fun editAddress(
        @Path("userId") userId: String,
        @Path("addressId") conversationId: String,
        @Body requestBody: PaymentAddressRequestBody
    ): Response<Unit>
}
