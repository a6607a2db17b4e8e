/*
 * Binds GetIntegrationFlowUrlUseCaseImpl as the GetIntegrationFlowUrlUseCase for the singleton
 * component; being internal, the module is visible only within its Kotlin module.
 */
package fr.ixvator.domains.messaging.integrationflowurl.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.messaging.integrationflowurl.GetIntegrationFlowUrlUseCase
import fr.ixvator.domains.messaging.integrationflowurl.GetIntegrationFlowUrlUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface IntegrationFlowUrlModule {

    @Binds
    fun bindIntegrationFlowUrlUseCase(impl: GetIntegrationFlowUrlUseCaseImpl): GetIntegrationFlowUrlUseCase
}
