package com.fenlelia.libraries;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Puts the IxbeNia client key bindings into the singleton component at application scope.
 */
@InstallIn(SingletonComponent.class)
@dagger.Module(
  includes = {
    IxbeNiaClientKeyModule.class
  }
)
@OriginatingElement(
  topLevelClass = IxbeNiaClientKeyModule.class
)
public final class HiltWrapper_IxbeNiaClientKeyModule {
}
