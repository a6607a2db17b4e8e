/*
 * Hilt wrapper that installs BralaDexTrackerModule into ActivityRetainedComponent, so its bindings
 * survive configuration changes of an activity; it declares no members.
 */
package fr.ixvator.features.braladex.tracker;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
        includes = {
                BralaDexTrackerModule.class
        }
)
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
        topLevelClass = BralaDexTrackerModule.class
)
public final class HiltWrapper_BralaDexTrackerModule {
}
