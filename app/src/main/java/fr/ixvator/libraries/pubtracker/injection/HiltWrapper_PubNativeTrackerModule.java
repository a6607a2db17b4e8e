/*
 * Installs PubNativeTrackerModule's bindings into SingletonComponent by including it, which makes
 * them reachable from that component.
 */
package fr.ixvator.libraries.pubtracker.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes =  {
        PubNativeTrackerModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PubNativeTrackerModule.class
)
public final class HiltWrapper_PubNativeTrackerModule {
}
