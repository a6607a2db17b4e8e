/*
 * Resolves the integration names stored on a conversation to configured providers, then narrows
 * that list to one area with IntegrationAreaFilter. combineLatest emits again whenever either the
 * conversation or the provider list emits, so the result is rebuilt from the latest of both.
 * Integrations only carries the pair of lists into the mapping step.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.actions.LoadConversationFromDatabase
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.integration.IntegrationAreaFilter
import com.oblera.domain.messaging.usecases.IntegrationProviderList
import com.oblera.domain.messaging.utils.filterByName

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.util.ArrayList

class IntegrationPerAreaProvider(private val loadConversationFromDatabase: LoadConversationFromDatabase,
                                 private val integrationProviderList: IntegrationProviderList,
                                 private val filter: IntegrationAreaFilter = IntegrationAreaFilter()) {

    /**
     * An empty Optional conversation turns into an empty name list. No providers are collected,
     * but the empty list still passes through filter.filter.
     */
    fun execute(request: ConversationRequest, area: Int): Observable<List<IntegrationProvider>> =
        Observable.combineLatest(loadConversationFromDatabase.executeObservable(request),
                integrationProviderList.execute(), BiFunction { optionalConversation,
                                                                cnf: List<IntegrationProvider> ->
            Integrations(optionalConversation.map { conversation -> conversation.itemIntegrationList }
                    .orElse(ArrayList()), cnf)
        })
                .map { integrations ->
                    mutableListOf<IntegrationProvider>().apply {
                        // Both lists must be non-empty. Otherwise nothing is added and the filter
                        // receives an empty list.
                        if (integrations.hasIntegrationsToShow()) {
                            // Keeps the order of the conversation's names. Names that filterByName
                            // cannot resolve are dropped, and a name that appears twice adds its
                            // provider twice.
                            integrations.conversationItemList
                                    .mapNotNull { integrations.integrationProviderList.filterByName(it) }
                                    .forEach { add(it) }
                        }
                    }.let { filter.filter(it, area) }
                }

    class Integrations(val conversationItemList: List<String>,
                       val integrationProviderList: List<IntegrationProvider>) {
        fun hasIntegrationsToShow(): Boolean = integrationProviderListIsNotEmpty() && conversationItemsIsNotEmpty()
        private fun integrationProviderListIsNotEmpty(): Boolean = !integrationProviderList.isEmpty()
        private fun conversationItemsIsNotEmpty(): Boolean = !conversationItemList.isEmpty()
    }
}
