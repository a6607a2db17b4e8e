/*
 * Includes PubLibertyGroupTrackerModule and installs it into SingletonComponent, so its bindings
 * are available for the application's whole lifetime.
 */
package fr.ixvator.libraries.pubtracker.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes =  {
        PubLibertyGroupTrackerModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PubLibertyGroupTrackerModule.class
)
public final class HiltWrapper_PubLibertyGroupTrackerModule {
}
