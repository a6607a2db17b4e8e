package fr.ixvator.domains.messaging.integrationflowurl.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Wrapper for IntegrationFlowUrlModule.
 */
@dagger.Module(
    includes = IntegrationFlowUrlModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = IntegrationFlowUrlModule.class
)
public final class HiltWrapper_IntegrationFlowUrlModule {
}
