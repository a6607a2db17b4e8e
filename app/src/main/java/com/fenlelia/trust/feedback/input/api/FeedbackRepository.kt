package com.fenlelia.trust.feedback.input.api

import com.fenlelia.trust.common.core.http.CancellableRequest
import com.fenlelia.trust.feedback.input.model.CreateTradeResponseModel
import com.fenlelia.trust.feedback.input.model.TradeExistsResponseModel

/**
 * Contract the feedback input flow uses for trades. Like the data store, each call returns a
 * request id for cancel and reports its outcome through one of the two callbacks.
 */
internal interface FeedbackRepository : CancellableRequest {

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
     * Queries the endpoint to check if a trade already exists between a buyer and a seller.
     */
    fun tradeExists(
        authToken: String?,
        sellerId: String,
        itemId: String,
        failure: (Exception) -> Unit,
        success: (TradeExistsResponseModel) -> Unit
    ): String
}
