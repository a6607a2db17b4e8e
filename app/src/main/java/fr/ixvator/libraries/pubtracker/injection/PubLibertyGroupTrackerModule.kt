/*
 * Hilt module installed in the singleton component that makes PubLibertyGroupTrackerImpl the
 * instance supplied wherever PubLibertyGroupTracker is injected.
 */
package fr.ixvator.libraries.pubtracker.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.pubtracker.PubLibertyGroupTracker
import fr.ixvator.libraries.pubtracker.PubLibertyGroupTrackerImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class PubLibertyGroupTrackerModule {

    @Binds
    abstract fun bindsPubLibertyGroupTracker(impl: PubLibertyGroupTrackerImpl): PubLibertyGroupTracker
}
