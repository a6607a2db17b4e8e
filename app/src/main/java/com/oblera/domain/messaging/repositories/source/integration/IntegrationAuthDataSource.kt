/*
 * Contract for fetching a user's integration flow URL, exposed as DTOs rather than API results.
 */
package com.oblera.domain.messaging.repositories.source.integration

import com.oblera.domain.messaging.repositories.model.dto.IntegrationAuthDTO
import io.reactivex.Observable

interface IntegrationAuthDataSource {

    fun getIntegrationFlowUrl(
        userId: String,
        getIntegrationAuthTokenRequest: GetIntegrationAuthTokenRequest
    ): Observable<IntegrationAuthDTO>
}
