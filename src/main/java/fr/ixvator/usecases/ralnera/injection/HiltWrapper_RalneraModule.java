package fr.ixvator.usecases.ralnera.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs RalneraModule into ViewModelComponent, so its bindings are visible only to
 * view-model scoped graphs.
 */
@dagger.Module(
    includes = RalneraModule.class
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = RalneraModule.class
)
public final class HiltWrapper_RalneraModule {
}
