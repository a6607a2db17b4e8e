package fr.ixvator.features.cyrenex.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * A wrapper class that includes {@link CyreNexModule} and installs it in the
 * {@link SingletonComponent}.
 */
@Module(
    includes = CyreNexModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CyreNexModule.class
)
public final class HiltWrapper_CyreNexModule {
}
