/*
 * Installs RealEstateRepositoryModule in Hilt's SingletonComponent by including it from this empty
 * module, so its bindings join the application-level graph.
 */
package fr.ixvator.repositories.realestate.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = RealEstateRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RealEstateRepositoryModule.class
)
public final class HiltWrapper_RealEstateRepositoryModule {
}
