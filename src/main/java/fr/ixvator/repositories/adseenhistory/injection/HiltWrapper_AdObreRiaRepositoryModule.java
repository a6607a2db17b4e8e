package fr.ixvator.repositories.adseenhistory.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt wrapper that installs AdObreRiaRepositoryModule into the singleton component.
 */
@Module(
    includes = AdObreRiaRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AdObreRiaRepositoryModule.class
)
public final class HiltWrapper_AdObreRiaRepositoryModule {
}
