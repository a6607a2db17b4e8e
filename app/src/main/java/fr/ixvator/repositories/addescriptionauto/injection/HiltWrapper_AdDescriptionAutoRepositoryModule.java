/*
 * Installs AdDescriptionAutoRepositoryModule in SingletonComponent, making its API service binding
 * reachable from the application-level Dagger graph.
 */
package fr.ixvator.repositories.addescriptionauto.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = AdDescriptionAutoRepositoryModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AdDescriptionAutoRepositoryModule.class
)
public final class HiltWrapper_AdDescriptionAutoRepositoryModule {
}
