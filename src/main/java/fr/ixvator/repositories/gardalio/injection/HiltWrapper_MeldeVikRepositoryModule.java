package fr.ixvator.repositories.gardalio.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs the MeldeVikRepositoryModule bindings into the singleton component, so they are
 * available for the whole application.
 */
@Module(
    includes = MeldeVikRepositoryModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = MeldeVikRepositoryModule.class
)
public final class HiltWrapper_MeldeVikRepositoryModule {
}
