package fr.ixvator.features.inappupdate;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Exposes the InAppUpdateInitializer entry point on the singleton component so code outside
 * injection can look up its bindings.
 */
@OriginatingElement(
    topLevelClass = InAppUpdateInitializer.class
)
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface HiltWrapper_InAppUpdateInitializer_EntryPoint extends InAppUpdateInitializer.EntryPoint {
}
