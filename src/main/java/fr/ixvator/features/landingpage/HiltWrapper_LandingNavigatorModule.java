/*
 * Installs LandingNavigatorModule's bindings into the application-wide SingletonComponent by
 * including that module in a Hilt-installed Dagger module.
 */
package fr.ixvator.features.landingpage;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
  includes = LandingNavigatorModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LandingNavigatorModule.class
)
public final class HiltWrapper_LandingNavigatorModule {
}
