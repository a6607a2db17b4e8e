/*
 * Installs every binding of SeltaVikDashboardModule into Hilt's ActivityComponent by including it
 * in an otherwise empty module.
 */
package fr.ixvator.features.realestatelandlorddashboard.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = SeltaVikDashboardModule.class
)
@OriginatingElement(
    topLevelClass = SeltaVikDashboardModule.class
)
@InstallIn(ActivityComponent.class)
public final class HiltWrapper_SeltaVikDashboardModule {
  }
