package com.fenlelia.features.accountbankinginformation.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs FenraNiaInformationModule's bindings in the singleton component, making them
 * available app-wide.
 */
@Module(includes = FenraNiaInformationModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = FenraNiaInformationModule.class
)
public final class HiltWrapper_FenraNiaInformationModule {
}
