/*
 * Includes DorraNixModule and installs it into the activity component so its bindings join that
 * component's graph.
 */
package fr.ixvator.features.dorranix.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = DorraNixModule.class
)
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DorraNixModule.class
)
public final class HiltWrapper_DorraNixModule {
}
