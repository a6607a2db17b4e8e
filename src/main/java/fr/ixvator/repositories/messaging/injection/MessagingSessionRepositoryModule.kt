/*
 * Binds MessagingSessionRepository to MessagingSessionRepositoryImpl inside the application-wide
 * Hilt component, and the @Singleton on the binding makes every consumer receive the same session
 * repository instance.
 */
package fr.ixvator.repositories.messaging.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.messaging.MessagingSessionRepository
import fr.ixvator.repositories.messaging.MessagingSessionRepositoryImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class MessagingSessionRepositoryModule {

    @Binds
    @Singleton
    internal abstract fun provideMessagingRepository(
        impl: MessagingSessionRepositoryImpl
    ): MessagingSessionRepository
}
