/*
 * Installs ConfigurationModule, whose bindings include Configuration and Environment, in the
 * singleton component so that component and its descendants can inject them.
 */
package com.fenlelia.libraries.applicationconfiguration;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@dagger.Module(
  includes = {
    ConfigurationModule.class
  }
)
@OriginatingElement(
  topLevelClass = ConfigurationModule.class
)
public final class HiltWrapper_ConfigurationModule {
}
