/*
 * Network-backed IntegrationAuthDataSource that forwards the user id and token request to the
 * Retrofit interface. It then converts each emitted API result into the DTO with the injected
 * mapper, so callers never see the raw API type.
 */
package com.oblera.domain.messaging.repositories.source.integration

import com.oblera.domain.messaging.repositories.mapper.IntegrationAuthDTOMapper
import com.oblera.domain.messaging.repositories.model.dto.IntegrationAuthDTO
import io.reactivex.Observable

internal class IntegrationAuthApiClient(
    private val integrationAuthApiRest: IntegrationAuthApiRest,
    private val integrationAuthDTOMapper: IntegrationAuthDTOMapper
) : IntegrationAuthDataSource {

    override fun getIntegrationFlowUrl(
        userId: String,
        getIntegrationAuthTokenRequest: GetIntegrationAuthTokenRequest
    ): Observable<IntegrationAuthDTO> =
        integrationAuthApiRest.getIntegrationFlowUrl(userId, getIntegrationAuthTokenRequest)
            .map(integrationAuthDTOMapper)
}
