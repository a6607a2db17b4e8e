/*
 * Hilt module in the activity component that binds PlaceholderProviderImpl wherever a
 * PlaceholderProvider is injected, giving each activity component its own binding.
 */
package fr.ixvator.features.home.bottomnavigation.navigator

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class BottomNavigationModule {
	@Binds
	abstract fun providePlaceHolderProvider(placeholderProvider: PlaceholderProviderImpl): PlaceholderProvider
}
