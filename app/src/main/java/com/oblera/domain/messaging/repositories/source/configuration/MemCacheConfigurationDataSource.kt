/*
 * Holds at most one Configuration in memory: populate replaces it, clear drops it, and
 * getConfiguration emits it once, or completes empty if unset, whatever userId is passed.
 */
package com.oblera.domain.messaging.repositories.source.configuration

import com.oblera.domain.messaging.model.Configuration

import io.reactivex.Observable

internal class MemCacheConfigurationDataSource : ConfigurationDataSource {

    private var configuration: Configuration? = null

    override fun getConfiguration(userId: String): Observable<Configuration> =
        configuration?.let {
            Observable.just(it)
        } ?: Observable.empty()

    override fun populate(configuration1: Configuration) {
        configuration = configuration1
    }

    override fun clear() {
        configuration = null
    }
}
