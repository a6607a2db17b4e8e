package com.oblera.domain.messaging

import com.oblera.domain.messaging.action.UpdateIntegrationProviderList
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.model.Configuration
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.repositories.repository.ConfigurationRepository
import com.oblera.domain.messaging.utils.SubscriptionPool
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Hands out the messaging configuration of the logged-in user and the integration providers that
 * it lists. Like [FileAgent], it runs each request under the current session and keeps one
 * observable per user in the subscription pool, so later callers join it instead of asking again.
 */
class ConfigurationAgent internal constructor(
    private val configurationRepository: ConfigurationRepository,
    private val authenticatedAgent: AuthenticatedAgent,
    private val subscriptionPool: SubscriptionPool<Configuration>,
    private val updateIntegrationProviderList: UpdateIntegrationProviderList,
) {

    fun configuration(): Observable<Configuration> =
        authenticatedAgent.executeWithSession { session ->
            subscriptionPool.getObservable(session.id)
                ?: subscriptionPool.add(session.id, configurationRepository.getConfiguration(session.id))
        }

    /**
     * Skips a cached configuration that has outlived its time to live.
     */
    fun freshConfigurationSingle(): Single<Configuration> =
        authenticatedAgent.executeSingleWithSession { session ->
            configurationRepository.getFreshConfigurationSingle(session.id)
        }

    /**
     * The providers of the configuration's integrations, updated from the known providers.
     */
    fun integrationProviderList(): Observable<List<IntegrationProvider>> =
        configuration().map { updateIntegrationProviderList.execute(it.integrations) }

    /**
     * Completes empty when no configuration comes.
     */
    fun integrationProviderListMaybe(): Maybe<List<IntegrationProvider>> =
        integrationProviderList().firstElement()
}
