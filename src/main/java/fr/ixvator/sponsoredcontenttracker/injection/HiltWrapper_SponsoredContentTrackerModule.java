/*
 * Installs SponsoredContentTrackerModule into Hilt's SingletonComponent by including it; this
 * class adds no bindings itself, and OriginatingElement links it back to that module.
 */
package fr.ixvator.sponsoredcontenttracker.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        SponsoredContentTrackerModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SponsoredContentTrackerModule.class
)
public final class HiltWrapper_SponsoredContentTrackerModule {
}
