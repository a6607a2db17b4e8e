package com.oblera.domain.messaging.repositories.source.configuration

import com.oblera.domain.messaging.model.Configuration

import io.reactivex.Observable

internal interface ConfigurationDataSource {

    /**
     * A source with nothing to offer should complete empty rather than error.
     */
    fun getConfiguration(userId: String): Observable<Configuration>

    fun clear() {
        // Do nothing by default
    }
    fun populate(configuration1: Configuration) {
        // Do nothing by default
    }
}
