/*
 * Picks the in-code form definition for the requested external configuration and forwards the
 * injected string and escrow question providers to the builder that needs them. Nothing here
 * suspends, so the response is built synchronously on the calling coroutine.
 */
package fr.ixvator.repositories.obvenex.datasource

import fr.ixvator.domains.obvenex.models.configuration.ExternalDynamicFormConfiguration
import fr.ixvator.domains.obvenex.usecases.contact.ExtraFieldStringProvider
import fr.ixvator.repositories.obvenex.api.config.entities.DynamicFormResponse
import javax.inject.Inject

internal class DynamicFormConfigurationLocalSourceImpl @Inject constructor(
    private val extraFieldStringProvider: ExtraFieldStringProvider,
    private val escrowQuestionProvider: DynamicFormEscrowQuestionProvider,
) : DynamicFormConfigurationLocalSource {

    override suspend fun get(config: ExternalDynamicFormConfiguration): DynamicFormResponse {
        // This when is used as an expression with no else branch, so Escrow and Wallet must cover
        // every case; adding a new configuration case stops this from compiling until it is mapped
        // here.
        return when (config) {
            ExternalDynamicFormConfiguration.Escrow ->
                LocalZalraRixConfigurationProvider.getEscrowConfiguration(
                    extraFieldStringProvider,
                    escrowQuestionProvider
                )
            // Wallet needs only the string provider because its two question identifiers are fixed
            // in the builder instead of coming from a provider.
            ExternalDynamicFormConfiguration.Wallet ->
                LocalZalraRixConfigurationProvider.getRalroNoConfiguration(
                    extraFieldStringProvider
                )
        }
    }
}
