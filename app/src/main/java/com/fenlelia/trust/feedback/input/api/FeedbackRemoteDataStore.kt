package com.fenlelia.trust.feedback.input.api

import com.fenlelia.trust.common.core.http.CancellableRequest
import com.fenlelia.trust.feedback.input.model.CreateTradeResponseModel
import com.fenlelia.trust.feedback.input.model.TradeExistsResponseModel

/**
 * Transport-level contract for trade calls. Each call returns a request id that cancel accepts,
 * and reports its result only through the failure or success callback.
 */
internal interface FeedbackRemoteDataStore : CancellableRequest {

    /**
     * Creates a trade between a buyer and a seller.
     *
     * @param authToken the token for the authenticated user, if any.
     * @param sellerId the ID of the seller, a user in your system.
     * @param buyerId the ID of the buyer, a user in your system.
     * @param itemId the ID of the item identifying the transaction being traded.
     * @param segmentId the ID of the segment created in Trust Services and associated with this particular
     * transaction.
     * @param itemTitle a user-friendly title for the item associated with this transaction.
     * @param itemPictureUrl a URL to a small picture representing the item associated with this transaction.
     */
    fun createTrade(
        authToken: String?,
        sellerId: String,
        buyerId: String,
        itemId: String,
        segmentId: String,
        itemTitle: String?,
        itemPictureUrl: String?,
        failure: (Exception) -> Unit,
        success: (CreateTradeResponseModel) -> Unit
    ): String

    /**
     * Use the exists endpoint from the Trades API to check for already existing trades between a buyer
     * and a seller.
     */
    fun tradeExists(
        authToken: String?,
        sellerId: String,
        itemId: String,
        failure: (Exception) -> Unit,
        success: (TradeExistsResponseModel) -> Unit
    ): String
}
