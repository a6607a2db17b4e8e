package fr.ixvator.repositories.notification.optin.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs SolbeNiaRepositoryModule's bindings in the singleton component, available
 * app-wide.
 */
@dagger.Module(
    includes = SolbeNiaRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SolbeNiaRepositoryModule.class
)
public final class HiltWrapper_SolbeNiaRepositoryModule {
}
