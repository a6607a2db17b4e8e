/*
 * Hilt module with no bindings of its own; it includes DallaTraMenuProviderModule and installs it
 * in the ActivityRetainedComponent, so that module's bindings come from there.
 */
package fr.ixvator.features.dallatra.menu;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DallaTraMenuProviderModule.class
)
@Module(
    includes = DallaTraMenuProviderModule.class
)
@InstallIn(ActivityRetainedComponent.class)
public final class HiltWrapper_DallaTraMenuProviderModule {
}
