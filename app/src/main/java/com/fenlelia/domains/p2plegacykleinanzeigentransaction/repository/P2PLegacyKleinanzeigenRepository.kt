/*
 * Declares the suspending operations of a peer-to-peer transaction: managing a user's payment
 * addresses, reading a payment's status, answering a buyer's offer, producing and fetching
 * shipping labels, and marking an item as shipped or received or refunding it. Every call returns
 * a ResultOf whose failure side is a P2PLegacyKleinanzeigenException, so callers branch on the
 * result instead of catching errors. Most calls are keyed by a user id plus a conversation id, and
 * only getStatusInfo takes a payment id.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.BuyerPaymentOfferRequest
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentAddress
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentGenerateShippingQrCodeRequest
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentItemShippedRequest
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentShippingLabelCheckout
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentShippingLabelData
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.ShippingLabelShoppingCartId
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.StatusInfo
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import fr.ixvator.libraries.resultof.ResultOf

interface P2PLegacyKleinanzeigenRepository {

    suspend fun getAddress(
        userId: String,
        addressId: String
    ): ResultOf<PaymentAddress, P2PLegacyKleinanzeigenException>

    /**
     * Yields a PaymentAddress on success, while editAddress yields only Unit.
     */
    suspend fun addAddress(
        userId: String,
        requestBody: PaymentAddress
    ): ResultOf<PaymentAddress, P2PLegacyKleinanzeigenException>

    suspend fun editAddress(
        userId: String,
        addressId: String,
        requestBody: PaymentAddress
    ): ResultOf<Unit, P2PLegacyKleinanzeigenException>

    suspend fun getStatusInfo(
        paymentId: String
    ): ResultOf<StatusInfo, P2PLegacyKleinanzeigenException>

    /**
     * Accepting and declining take the same request type, and both yield Unit on success.
     */
    suspend fun acceptBuyerOffer(
        userId: String,
        conversationId: String,
        requestBody: BuyerPaymentOfferRequest
    ): ResultOf<Unit, P2PLegacyKleinanzeigenException>

    suspend fun declineBuyerOffer(
        userId: String,
        conversationId: String,
        requestBody: BuyerPaymentOfferRequest
    ): ResultOf<Unit, P2PLegacyKleinanzeigenException>

    /**
     * Yields label data, while the QR image and the PDF are fetched by the next two calls as raw
     * bytes.
     */
    suspend fun generateShippingQrCode(
        userId: String,
        conversationId: String,
        requestBody: PaymentGenerateShippingQrCodeRequest
    ): ResultOf<PaymentShippingLabelData, P2PLegacyKleinanzeigenException>

    /**
     * The image comes back as undecoded bytes, and turning them into a bitmap is left to the
     * caller.
     */
    suspend fun getShippingLabelQrCodeImage(
        userId: String,
        conversationId: String
    ): ResultOf<ByteArray, P2PLegacyKleinanzeigenException>

    suspend fun getShippingLabelPdf(
        userId: String,
        conversationId: String
    ): ResultOf<ByteArray, P2PLegacyKleinanzeigenException>

    suspend fun shippingLabelShoppingCartId(
        userId: String,
        conversationId: String
    ): ResultOf<ShippingLabelShoppingCartId, P2PLegacyKleinanzeigenException>

    suspend fun getShippingLabelCheckout(
        userId: String,
        conversationId: String
    ): ResultOf<PaymentShippingLabelCheckout, P2PLegacyKleinanzeigenException>

    /**
     * Receipt, refund and both shipped calls report success as a Boolean rather than Unit, so a
     * successful result may still carry false.
     */
    suspend fun itemReceived(
        userId: String,
        conversationId: String
    ): ResultOf<Boolean, P2PLegacyKleinanzeigenException>

    suspend fun refundTransaction(
        userId: String,
        conversationId: String
    ): ResultOf<Boolean, P2PLegacyKleinanzeigenException>

    suspend fun itemShipped(
        userId: String,
        conversationId: String,
        requestBody: PaymentItemShippedRequest
    ): ResultOf<Boolean, P2PLegacyKleinanzeigenException>

    /**
     * Unlike itemShipped, this call takes no request body.
     */
    suspend fun itemShippedWithPredefinedLabel(
        userId: String,
        conversationId: String
    ): ResultOf<Boolean, P2PLegacyKleinanzeigenException>
}
