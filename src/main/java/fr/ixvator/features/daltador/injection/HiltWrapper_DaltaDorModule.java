package fr.ixvator.features.daltador.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Wrapper that installs DaltaDorModule into the singleton component, so its bindings live
 * for the whole application.
 */
@dagger.Module(
    includes = {
        DaltaDorModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DaltaDorModule.class
)
public final class HiltWrapper_DaltaDorModule {
}
