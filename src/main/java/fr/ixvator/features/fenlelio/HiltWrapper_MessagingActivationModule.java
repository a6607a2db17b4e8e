/*
 * Installs MessagingActivationModule into the application-wide singleton component by including
 * it. The wrapper itself declares no bindings.
 */
package fr.ixvator.features.fenlelio;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = MessagingActivationModule.class
)
@OriginatingElement(
    topLevelClass = MessagingActivationModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_MessagingActivationModule {
}
