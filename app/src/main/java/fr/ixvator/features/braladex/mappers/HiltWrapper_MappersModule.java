/*
 * Hilt wrapper that installs MappersModule into ViewModelComponent, making its bindings available
 * to view models; it has no members of its own.
 */
package fr.ixvator.features.braladex.mappers;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
        includes = {
                MappersModule.class
        }
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
        topLevelClass = MappersModule.class
)
public final class HiltWrapper_MappersModule {
}
