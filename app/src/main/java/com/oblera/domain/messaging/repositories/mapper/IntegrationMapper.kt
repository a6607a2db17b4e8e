/*
 * Converts an integration API result into the Integration model field by field, as an RxJava
 * Function. It puts in an empty display name when the API sends none.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.model.Integration
import com.oblera.domain.messaging.repositories.model.api.IntegrationApiResult
import io.reactivex.functions.Function

internal class IntegrationMapper: Function<IntegrationApiResult, Integration> {
    override fun apply(integrationApiResult: IntegrationApiResult): Integration {
        return Integration(integrationApiResult.name, integrationApiResult.iconUrl, integrationApiResult.isHtml,
                integrationApiResult.displayName?: "", integrationApiResult.initialCtaText)
    }
}
