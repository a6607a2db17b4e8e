/*
 * Hilt module that builds the handler from the tracker's invoke method. Callers then depend on the
 * interface and not on the concrete tracker. With no scope annotation, each injection gets a new
 * handler.
 */
package fr.ixvator.features.accountphonenumberpart.tracker

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
internal class AccountPhoneNumberPartTrackerModule {

    @Provides
    fun provideTrackerHandler(
        tracker: AccountPhoneNumberPartTracker,
    ): AccountPhoneNumberPartTrackerHandler =
        AccountPhoneNumberPartTrackerHandler(tracker::invoke)
}
