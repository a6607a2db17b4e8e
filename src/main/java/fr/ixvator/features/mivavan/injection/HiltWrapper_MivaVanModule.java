package fr.ixvator.features.mivavan.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt wrapper that installs MivaVanModule in the singleton component.
 */
@OriginatingElement(
    topLevelClass = MivaVanModule.class
)
@dagger.Module(
    includes = {
        MivaVanModule.class
    }
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_MivaVanModule {
}
