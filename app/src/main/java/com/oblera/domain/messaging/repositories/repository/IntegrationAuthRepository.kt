/*
 * Passes the user and the integration auth request straight to IntegrationAuthDataSource, with no
 * caching or mapping of the result.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.repositories.model.dto.IntegrationAuthDTO
import com.oblera.domain.messaging.repositories.source.integration.GetIntegrationAuthTokenRequest
import com.oblera.domain.messaging.repositories.source.integration.IntegrationAuthDataSource

import io.reactivex.Observable

class IntegrationAuthRepository(
        private val integrationAuthDataSource: IntegrationAuthDataSource
) {

    /**
     * The Observable comes back from the data source unchanged, so its emissions and errors reach
     * callers as they are.
     */
    fun getIntegrationFlowUrl(userId: String, getIntegrationAuthTokenRequest: GetIntegrationAuthTokenRequest): Observable<IntegrationAuthDTO> =
            integrationAuthDataSource.getIntegrationFlowUrl(userId, getIntegrationAuthTokenRequest)

}
