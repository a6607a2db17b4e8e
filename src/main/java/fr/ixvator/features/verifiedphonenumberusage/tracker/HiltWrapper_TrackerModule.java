/*
 * Installs TrackerModule's bindings into Hilt's ViewModelComponent by including it in a module
 * marked with InstallIn.
 */
package fr.ixvator.features.verifiedphonenumberusage.tracker;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = {
        TrackerModule.class
    }
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = TrackerModule.class
)
public final class HiltWrapper_TrackerModule {
}
