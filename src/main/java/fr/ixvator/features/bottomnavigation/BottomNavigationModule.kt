/*
 * Binds PlaceholderProviderImpl as BottomBarNavigator.PlaceholderProvider in the activity
 * component, so activity-level injections of that interface receive this implementation.
 */
package fr.ixvator.features.bottomnavigation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import fr.ixvator.features.bottomnavigation.navigator.BottomBarNavigator

@Module
@InstallIn(ActivityComponent::class)
internal abstract class BottomNavigationModule {

    /**
     * Dagger must be able to build PlaceholderProviderImpl itself for this binding to resolve.
     */
    @Binds
    abstract fun providePlaceHolderProvider(
        placeholderProvider: PlaceholderProviderImpl
    ): BottomBarNavigator.PlaceholderProvider
}
