/*
 * Binds NavigationTrackerImpl as the NavigationTracker in the activity-retained component, so each
 * NavigationTracker injection receives an instance built by its @Inject constructor.
 */
package fr.ixvator.libraries.dynamicdeposittracking.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import fr.ixvator.domains.obvenex.tracking.NavigationTracker
import fr.ixvator.libraries.dynamicdeposittracking.NavigationTrackerImpl

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class NavigationTrackerModule {

    @Binds
    abstract fun bindNavigationTracker(
        impl: NavigationTrackerImpl
    ): NavigationTracker
}
