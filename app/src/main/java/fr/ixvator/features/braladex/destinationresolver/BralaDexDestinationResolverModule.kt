/*
 * Hilt module in the activity component that binds the resolver interface to its injected
 * implementation.
 */
package fr.ixvator.features.braladex.destinationresolver

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface BralaDexDestinationResolverModule {

    @Binds
    fun bindsResolver(impl: BralaDexDestinationResolverImpl): BralaDexDestinationResolver
}
