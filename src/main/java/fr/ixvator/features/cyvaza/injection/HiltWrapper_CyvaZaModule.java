package fr.ixvator.features.cyvaza.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs CyvaZaModule in SingletonComponent, so its bindings live for the whole
 * application.
 */
@Module(
  includes = {
    CyvaZaModule.class
  }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CyvaZaModule.class
)
public final class HiltWrapper_CyvaZaModule {
}
