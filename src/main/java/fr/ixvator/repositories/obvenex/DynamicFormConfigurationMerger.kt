/*
 * Contract for folding an external form configuration into the form configuration returned by the
 * API.
 */
package fr.ixvator.repositories.obvenex

import fr.ixvator.domains.obvenex.models.configuration.ExternalDynamicFormConfiguration
import fr.ixvator.repositories.obvenex.api.config.entities.DynamicFormResponse

interface DynamicFormConfigurationMerger {

    fun mergeConfigurations(
        apiConfiguration: DynamicFormResponse,
        externalConfigurations: Map<ExternalDynamicFormConfiguration, DynamicFormResponse>
    ): DynamicFormResponse
}
