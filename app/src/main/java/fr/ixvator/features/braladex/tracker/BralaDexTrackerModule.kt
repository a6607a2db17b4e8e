/*
 * Hilt module that makes BralaDexTrackerImpl the implementation injected for BralaDexTracker
 * within the activity-retained component and its children.
 */
package fr.ixvator.features.braladex.tracker

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
interface BralaDexTrackerModule {

    @Binds
    fun bindsTracker(impl: BralaDexTrackerImpl): BralaDexTracker
}
