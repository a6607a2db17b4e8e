/*
 * Enriches conversation results with ad details fetched for their items. Item ids are collected
 * and de-duplicated. One provider call is made, and each conversation is copied with the matching
 * ad's price, image, name and integration list. A conversation without a match gets the
 * no-argument copyItem().
 */
package com.oblera.domain.messaging.repositories.source

import com.oblera.domain.messaging.AdProvider
import com.oblera.domain.messaging.model.ItemDataUi
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.model.api.InboxApiResult
import com.oblera.domain.messaging.utils.ItemInformationExtractor

import io.reactivex.Observable

class FetchAds(private val adsProvider: AdProvider<out ItemDataUi>, val itemInformationExtractor: ItemInformationExtractor) {

    fun execute(inboxApiResult: InboxApiResult): Observable<List<ConversationResult>> {
        return executeMessages(inboxApiResult.conversationApiResultList?.conversationApiResults)
    }

    fun executeMessages(conversationApiResultList: List<ConversationResult>?): Observable<List<ConversationResult>> {
        // A missing list emits a single empty list without calling the provider.
        return if (conversationApiResultList == null) {
            Observable.just(emptyList())
        } else {
            // distinct() ensures that several conversations about the same item request that item
            // only once.
            val itemIds = conversationApiResultList.map { itemInformationExtractor.itemId(it) }.distinct()
            val observable = adsProvider.provideAdsFromList(itemIds)

            // Matching compares extracted item ids, and the first ad with an equal id is used.
            observable.map { ads ->
                conversationApiResultList.map { conversation ->
                    ads.firstOrNull { itemInformationExtractor.itemId(it) == itemInformationExtractor.itemId(conversation) }
                            ?.let {
                                conversation.copyItem(it.itemPrice,
                                        it.itemImage,
                                        it.itemName,
                                        it.itemIntegrationList,
                                        true)
                            } ?: conversation.copyItem()
                }
            }.onErrorResumeNext(Observable.just(conversationApiResultList))
        }
    }

}
