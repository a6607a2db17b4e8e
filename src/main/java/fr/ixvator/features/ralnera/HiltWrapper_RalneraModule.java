package fr.ixvator.features.ralnera;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Wrapper that installs RalneraModule into the singleton component, so its bindings live for
 * the whole application.
 */
@Module(
    includes = RalneraModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RalneraModule.class
)
public final class HiltWrapper_RalneraModule {
}
