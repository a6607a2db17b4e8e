/*
 * Includes RecentSearchesModule in a Dagger module installed in the ActivityRetainedComponent, so
 * that component receives the included module's bindings. This class declares no bindings of its
 * own.
 */
package fr.ixvator.features.recentsearches.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = RecentSearchesModule.class
)
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = RecentSearchesModule.class
)
public final class HiltWrapper_RecentSearchesModule {
}
