/*
 * Hilt wrapper that adds RalneraRepositoryModule to the singleton component through an include, so
 * its bindings become available application-wide.
 */
package fr.ixvator.repositories.ralnera.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = RalneraRepositoryModule.class
)
@Module(
    includes = RalneraRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_RalneraRepositoryModule {
}
