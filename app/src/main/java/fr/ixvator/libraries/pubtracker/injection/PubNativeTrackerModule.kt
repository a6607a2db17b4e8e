/*
 * Hilt module installed in the singleton component that binds PubNativeTrackerImpl as the
 * implementation injected wherever PubNativeTracker is requested.
 */
package fr.ixvator.libraries.pubtracker.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.pubtracker.PubNativeTracker
import fr.ixvator.libraries.pubtracker.PubNativeTrackerImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class PubNativeTrackerModule {
    @Binds
    abstract fun bindsPubNativeTracker(impl: PubNativeTrackerImpl): PubNativeTracker
}
