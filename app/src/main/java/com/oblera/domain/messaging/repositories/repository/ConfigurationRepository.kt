/*
 * Loads a user's configuration through the shared repository pattern and judges it by age.
 * getConfiguration hands the pattern every data source, a query asking one source for the user's
 * configuration, a callback that stores a configuration into a source, and a freshness predicate.
 * getFreshConfigurationSingle drops stale emissions and yields the first fresh one; firstOrError
 * fails with NoSuchElementException if the stream completes without one. Freshness compares the
 * provider's current time with creationTime against timeToLive.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.base.MessagingRepositoryPattern.QueryExecutor
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.model.Configuration
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationDataSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Predicate

internal class ConfigurationRepository(
    private val dataSources: List<ConfigurationDataSource>,
    private val repositoryPattern: MessagingRepositoryPattern = MessagingRepositoryPattern(),
    private val timeToLive: Long,
    private val timeProvider: TimeProvider
) {
    fun getConfiguration(userId: String): Observable<Configuration> =
        repositoryPattern.executeQuery(dataSources, QueryExecutor<ConfigurationDataSource, Configuration> { it.getConfiguration(userId) },
            { dataSource, configuration -> dataSource.populate(configuration) }, Predicate { isFresh(it) })

    fun getFreshConfigurationSingle(userId: String): Single<Configuration> =
        getConfiguration(userId)
            .filter { isFresh(it) }
            .firstOrError()

    private fun isFresh(configuration: Configuration): Boolean =
        isFresh(configuration.creationTime)

    /**
     * The test is strict: with timeToLive 1000 and creationTime 5000, time 5999 is fresh and 6000
     * is stale.
     */
    private fun isFresh(creationTime: Long): Boolean =
        timeProvider.getTime() - creationTime < timeToLive
}
