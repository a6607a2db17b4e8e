/*
 * Includes AccountPlaceholderModule and installs it into the activity component, so its bindings
 * become part of that component's graph.
 */
package fr.ixvator.features.accountplaceholder.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = AccountPlaceholderModule.class
)
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountPlaceholderModule.class
)
public final class HiltWrapper_AccountPlaceholderModule {
}
