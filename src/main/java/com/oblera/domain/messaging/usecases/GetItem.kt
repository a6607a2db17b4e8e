/*
 * Refreshes the item details stored on a conversation from the ad provider. The item id derived
 * from the request is looked up as a one-element list. A returned entry has its price, image, name
 * and integrations written to the conversation, which is marked available. With no entry, the item
 * is marked not available and the stream fails with NoAdException. Emitted values are dropped, so
 * callers see only completion or error.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.AdProvider
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO
import com.oblera.domain.messaging.exceptions.NoAdException
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.ItemDataUi
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.ItemIdFromConversationRequest
import io.reactivex.Completable
import io.reactivex.Observable

class GetItem(
    private val itemProvider: AdProvider<out ItemDataUi>,
    private val updateConversationDAO: UpdateConversationDAO,
    private val itemIdFromConversationRequest: ItemIdFromConversationRequest
) : GetItemInfo {

    /**
     * The item id is computed when execute is called, not on subscription, because Observable.just
     * takes an already evaluated value.
     */
    override fun execute(
        request: ConversationRequest,
        data: CreateConversationData?
    ): Completable =
        Observable.just(itemIdFromConversationRequest.itemId(request, data))
            .flatMap { item ->
                itemProvider.provideAdsFromList(listOf(item.siteItemId))
                    .flatMap { itemData ->
                        val itemDataUi: ItemDataUi? = itemData.firstOrNull()
                        // Only the first entry counts, and an empty list takes the else branch;
                        // for example, a result of [A, B] writes A's details.
                        if (itemDataUi != null) {
                            updateItemInfoInConversation(
                                request = request,
                                price = itemDataUi.itemPrice,
                                image = itemDataUi.itemImage,
                                name = itemDataUi.itemName,
                                data = data,
                                itemIntegrations = itemDataUi.itemIntegrationList
                            )
                            // This value is discarded by ignoreElements and only lets the stream
                            // continue without error.
                            Observable.just(itemData.first())
                        } else {
                            updateConversationDAO.markItemAsNotAvailable(
                                itemType = item.itemType,
                                itemId = item.itemId
                            )
                            // The error terminates the Completable after the not-available mark is
                            // already written.
                            Observable.error(NoAdException())
                        }
                    }
            }.ignoreElements()

    /**
     * Only forwards the values, renaming itemIntegrations to the DAO's itemIntegrationList
     * parameter.
     */
    private fun updateItemInfoInConversation(
        request: ConversationRequest,
        price: String?,
        image: String?,
        name: String?,
        data: CreateConversationData?,
        itemIntegrations: List<String>?
    ) {
        updateConversationDAO.updateItemInfoAndMarkAsAvailable(
            request = request,
            price = price,
            image = image,
            name = name,
            data = data,
            itemIntegrationList = itemIntegrations
        )
    }
}
