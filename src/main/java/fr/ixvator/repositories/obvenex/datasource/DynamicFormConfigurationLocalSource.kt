/*
 * Produces a form configuration response for an external form type from a source inside the app
 * rather than over the network.
 */
package fr.ixvator.repositories.obvenex.datasource

import fr.ixvator.domains.obvenex.models.configuration.ExternalDynamicFormConfiguration
import fr.ixvator.repositories.obvenex.api.config.entities.DynamicFormResponse

interface DynamicFormConfigurationLocalSource {
    suspend fun get(config: ExternalDynamicFormConfiguration): DynamicFormResponse
}
