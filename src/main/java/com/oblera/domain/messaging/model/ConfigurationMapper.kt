/*
 * An RxJava Function that turns a ConfigurationApiResult into a Configuration, so it can be passed
 * to a map operator. MIME types from the image and document configs are gathered into one list,
 * and null entries are skipped. Non-null integration results are converted through
 * IntegrationMapper. The creation time comes from the injected TimeProvider.
 */
package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.repositories.mapper.IntegrationMapper
import com.oblera.domain.messaging.repositories.model.api.ConfigurationApiResult
import com.oblera.domain.messaging.utils.isNotNull

import io.reactivex.functions.Function

class ConfigurationMapper(
        private val integrationMapper: IntegrationMapper = IntegrationMapper(),
        private val timeProvider: TimeProvider
) : Function<ConfigurationApiResult, Configuration> {
    override fun apply(configurationApiResult: ConfigurationApiResult): Configuration {
        val mimeTypes = mutableListOf<String>()
        val extensions = mutableListOf<String>()
        val integrationList = mutableListOf<Integration>()

        configurationApiResult.imageServiceConfiguration?.let {
            // map is used only for its side effect on mimeTypes; the list it returns is discarded.
            it.images?.map { config ->
                config?.mimeType?.let { mimeType -> mimeTypes.add(mimeType) }
            }

            it.documents?.map { config ->
                config?.mimeType?.let { mimeType -> mimeTypes.add(mimeType) }
            }
        }

        configurationApiResult.integrationApiResultList?.map {
            it?.let { integration -> integrationList.add(integrationMapper.apply(integration)) }
        }

        return Configuration(
                mimeTypes = mimeTypes,
                extensions = extensions,
                integrations = integrationList,
                creationTime = timeProvider.time,
                isSupportImages = configurationApiResult.imageServiceConfiguration?.images?.isNotNull() == true,
                isSupportDocuments = configurationApiResult.imageServiceConfiguration?.documents?.isNotNull() == true
        )
    }
}
