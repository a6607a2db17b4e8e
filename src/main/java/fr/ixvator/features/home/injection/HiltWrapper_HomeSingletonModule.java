package fr.ixvator.features.home.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs {@link HomeSingletonModule} in the singleton component.
 */
@dagger.Module(
    includes = HomeSingletonModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = HomeSingletonModule.class
)
public final class HiltWrapper_HomeSingletonModule {
}
