/*
 * Hilt binds RalneraTrackerHandler within the ViewModel component by wrapping RalneraTracker's
 * invoke, so each action is forwarded unchanged.
 */
package fr.ixvator.features.ralnera.tracker

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class RalneraTrackerModule {

    @Provides
    fun provideTrackerHandler(tracker: RalneraTracker): RalneraTrackerHandler = RalneraTrackerHandler(tracker::invoke)
}
