/*
 * Exposes the configuration agent's configuration stream unchanged, adding no caching or mapping.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.ConfigurationAgent
import com.oblera.domain.messaging.model.Configuration

import io.reactivex.Observable

class GetConfiguration(private val configurationAgent: ConfigurationAgent) {

    fun execute(): Observable<Configuration> = configurationAgent.configuration()
}
