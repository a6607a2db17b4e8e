/*
 * Forwards every repository call unchanged to the remote data store, so the request IDs it returns
 * and the callbacks it invokes come straight from that store.
 */
package com.fenlelia.trust.feedback.input.api

import com.fenlelia.trust.feedback.input.model.CreateTradeResponseModel
import com.fenlelia.trust.feedback.input.model.TradeExistsResponseModel

/**
 * Holds no state beyond remoteDataStore, with no caching or local fallback.
 */
internal class FeedbackRepositoryImpl(private val remoteDataStore: FeedbackRemoteDataStore) : FeedbackRepository {

    override fun createTrade(
        authToken: String?,
        sellerId: String,
        buyerId: String,
        itemId: String,
        segmentId: String,
        itemTitle: String?,
        itemPictureUrl: String?,
        failure: (Exception) -> Unit,
        success: (CreateTradeResponseModel) -> Unit
    ) = remoteDataStore.createTrade(authToken, sellerId, buyerId, itemId, segmentId, itemTitle, itemPictureUrl,
        failure, success)

    override fun tradeExists(
        authToken: String?,
        sellerId: String,
        itemId: String,
        failure: (Exception) -> Unit,
        success: (TradeExistsResponseModel) -> Unit
    ) = remoteDataStore.tradeExists(authToken, sellerId, itemId, failure, success)

    /**
     * createTrade and tradeExists return the remote store's own request IDs, so those are the IDs
     * that cancel passes back to it.
     */
    override fun cancel(requestId: String) = remoteDataStore.cancel(requestId)

}
