package fr.ixvator.pelrotix.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs PelroTixModule into the singleton component through includes, so its bindings
 * live for the whole app.
 */
@Module(
    includes = PelroTixModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PelroTixModule.class
)
public final class HiltWrapper_PelroTixModule {
}
