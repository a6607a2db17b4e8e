/*
 * Adds DiscoveryReOptInIncentiveNavigatorModule to Hilt's SingletonComponent by including it in a
 * module installed there, so its bindings belong to the application-wide component.
 */
package fr.ixvator.features.reoptinincentive.navigator;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        DiscoveryReOptInIncentiveNavigatorModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DiscoveryReOptInIncentiveNavigatorModule.class
)
public final class HiltWrapper_DiscoveryReOptInIncentiveNavigatorModule {
}
