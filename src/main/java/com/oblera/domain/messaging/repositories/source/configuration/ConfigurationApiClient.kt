/*
 * Serves configuration from the REST interface. Each getConfiguration call fetches the user's data
 * through ConfigurationApiRest and maps every emitted item with ConfigurationMapper. clear and
 * populate are not overridden, so they keep the interface's no-op defaults.
 */
package com.oblera.domain.messaging.repositories.source.configuration

import com.oblera.domain.messaging.base.time.SystemTimeProvider
import com.oblera.domain.messaging.model.Configuration
import com.oblera.domain.messaging.model.ConfigurationMapper
import com.oblera.domain.messaging.repositories.mapper.IntegrationMapper

import io.reactivex.Observable

internal class ConfigurationApiClient constructor(
    private val configurationApiRest: ConfigurationApiRest,
    private val mapper: ConfigurationMapper = ConfigurationMapper(IntegrationMapper(), SystemTimeProvider())
) : ConfigurationDataSource {

    override fun getConfiguration(userId: String): Observable<Configuration> =
        configurationApiRest.getConfiguration(userId)
            .map(mapper)
}
