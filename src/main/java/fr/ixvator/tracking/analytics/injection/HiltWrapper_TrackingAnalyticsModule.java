/*
 * Installs TrackingAnalyticsModule into Hilt's SingletonComponent by including it; the class holds
 * no bindings of its own, and OriginatingElement points back to that module.
 */
package fr.ixvator.tracking.analytics.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        TrackingAnalyticsModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TrackingAnalyticsModule.class
)
public final class HiltWrapper_TrackingAnalyticsModule {
}
