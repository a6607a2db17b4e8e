/*
 * Includes UserBadgeModule in Hilt's singleton component, so its bindings are available for the
 * whole application.
 */
package fr.ixvator.features.userbadgescreen.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = UserBadgeModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UserBadgeModule.class
)
public final class HiltWrapper_UserBadgeModule {
}
