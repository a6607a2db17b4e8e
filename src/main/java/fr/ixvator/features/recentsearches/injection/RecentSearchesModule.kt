/*
 * Binds the RecentSearchesNavigator interface to RecentSearchesNavigatorImpl for injection in the
 * activity-retained component.
 */
package fr.ixvator.features.recentsearches.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import fr.ixvator.features.recentsearches.RecentSearchesNavigator
import fr.ixvator.features.recentsearches.navigation.RecentSearchesNavigatorImpl

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class RecentSearchesModule {

    /**
     * This binding has no scope here or on the implementation, so each injection point gets a new
     * instance.
     */
    @Binds
    abstract fun bindRecentSearchesNavigator(
        impl: RecentSearchesNavigatorImpl
    ): RecentSearchesNavigator
}
