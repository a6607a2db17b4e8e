/*
 * Registers the bindings of SearchTrackingModule in the ViewModelComponent, making them available
 * to ViewModel-level injection rather than the application-wide component.
 */
package fr.ixvator.libraries.searchtracking.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = SearchTrackingModule.class
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = SearchTrackingModule.class
)
public final class HiltWrapper_SearchTrackingModule {
}
