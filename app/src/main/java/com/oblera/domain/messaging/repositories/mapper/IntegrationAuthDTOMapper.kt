/*
 * Wraps the flow URL of an integration auth API result in an IntegrationAuthDTO, as an RxJava
 * Function. No other field of the result is carried over.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.repositories.model.api.IntegrationAuthApiResult
import com.oblera.domain.messaging.repositories.model.dto.IntegrationAuthDTO
import io.reactivex.functions.Function

class IntegrationAuthDTOMapper : Function<IntegrationAuthApiResult, IntegrationAuthDTO> {
    override fun apply(integrationAuthApiResult: IntegrationAuthApiResult): IntegrationAuthDTO {
        val flowUrl = integrationAuthApiResult.flowUrl
        return IntegrationAuthDTO(flowUrl)
    }
}
