/*
 * Pulls TrackerModule's bindings into Hilt's ViewModelComponent by including it in a module, so
 * view model injection can reach them.
 */
package fr.ixvator.features.forgotpassword.tracker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = TrackerModule.class
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = TrackerModule.class
)
public final class HiltWrapper_TrackerModule {
}
