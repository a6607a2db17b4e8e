/*
 * Gives ViewModel-scoped code a ConnectedDevicesTrackerHandler whose calls go straight to
 * AccountConnectedDevicesTracker.invoke. View models then depend on the functional interface
 * rather than on the tracker class.
 */
package fr.ixvator.features.accountconnecteddevices.tracker

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class AccountConnectedDevicesTrackerModule {

    @Provides
    fun provideTrackerHandler(
        tracker: AccountConnectedDevicesTracker
    ): ConnectedDevicesTrackerHandler {
        return ConnectedDevicesTrackerHandler(tracker::invoke)
    }
}
