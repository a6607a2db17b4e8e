/*
 * Includes TrustRepositoryModule in a Dagger module installed in SingletonComponent, making its
 * bindings available application-wide.
 */
package fr.ixvator.repositories.trust.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = TrustRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TrustRepositoryModule.class
)
public final class HiltWrapper_TrustRepositoryModule {
}
