/*
 * Includes DallaTraModule in Hilt's ActivityComponent, so the bindings that module declares become
 * available for activity-level injection.
 */
package fr.ixvator.features.dallatra;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = {
        DallaTraModule.class
    }
)
@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = DallaTraModule.class
)
public final class HiltWrapper_DallaTraModule {
}
