package fr.ixvator.features.ralrono.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Pulls RalroNoModule into the singleton component, so its bindings share the application's
 * lifetime.
 */
@Module(
    includes = RalroNoModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RalroNoModule.class
)
public final class HiltWrapper_RalroNoModule {
}
