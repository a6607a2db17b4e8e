/*
 * Hilt wrapper that installs BralaDexDestinationResolverModule into ActivityComponent, so its
 * bindings are available per activity; the class itself has no members and only carries the
 * annotations.
 */
package fr.ixvator.features.braladex.destinationresolver;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
        includes = {
                BralaDexDestinationResolverModule.class
        }
)
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = BralaDexDestinationResolverModule.class
)
public final class HiltWrapper_BralaDexDestinationResolverModule {
}
