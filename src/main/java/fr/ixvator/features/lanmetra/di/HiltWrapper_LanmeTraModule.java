package fr.ixvator.features.lanmetra.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Pulls the bindings of LanmeTraModule into the application-wide singleton component.
 */
@Module(
    includes = LanmeTraModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LanmeTraModule.class
)
public final class HiltWrapper_LanmeTraModule {
}
