/*
 * Hilt module in the singleton component that binds the `SponsoredContentTracker` interface to
 * `SponsoredContentTrackerImpl`, so injecting the interface yields the implementation.
 */
package fr.ixvator.sponsoredcontenttracker.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.sponsoredcontenttracker.SponsoredContentTracker
import fr.ixvator.sponsoredcontenttracker.SponsoredContentTrackerImpl

@Module
@InstallIn(SingletonComponent::class)
interface SponsoredContentTrackerModule {

    /**
     * Dagger must be able to build `SponsoredContentTrackerImpl` itself, for example through an
     * injectable constructor.
     */
    @Binds
    fun provideSponsoredContentTrackerImpl(
        sponsoredContentTrackerImpl: SponsoredContentTrackerImpl
    ): SponsoredContentTracker
}
