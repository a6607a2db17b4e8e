/*
 * Supplies view models in the ViewModel component with an AccountPasswordTrackerHandler, which
 * Hilt builds from an injected AccountPasswordTracker.
 */
package fr.ixvator.features.accountpassword

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.features.accountpassword.tracker.AccountPasswordTracker
import fr.ixvator.features.accountpassword.tracker.AccountPasswordTrackerHandler

@Module
@InstallIn(ViewModelComponent::class)
class AccountPasswordViewModelModule {

    @Provides
    fun provideTrackerHandler(
        tracker: AccountPasswordTracker,
    ): AccountPasswordTrackerHandler = AccountPasswordTrackerHandler(tracker::invoke)
}
