/*
 * Registers the follow-me tracker and state repository with the application-wide Hilt component.
 */
package fr.ixvator.libraries.followme.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.followme.tracking.FollowTracker
import fr.ixvator.libraries.followme.tracking.FollowTrackerImpl
import fr.ixvator.libraries.followme.usecase.FollowMeStateRepository
import fr.ixvator.libraries.followme.usecase.FollowMeStateRepositoryImpl
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
internal interface FollowMeModule {

    /**
     * Each injection of FollowTracker resolves to FollowTrackerImpl, whose constructor supplies
     * DomainTracker.
     */
    @Binds
    fun bindsTracker(impl: FollowTrackerImpl): FollowTracker

    companion object {
        /**
         * Singleton so every screen shares one repository and thus one state map, with updates run
         * on the Main dispatcher.
         */
        @Singleton
        @Provides
        fun provideFollowMeStateRepository(
            @Dispatcher(Dispatcher.Type.Main) mainDispatcher: CoroutineDispatcher
        ): FollowMeStateRepository = FollowMeStateRepositoryImpl(mainDispatcher)
    }
}
