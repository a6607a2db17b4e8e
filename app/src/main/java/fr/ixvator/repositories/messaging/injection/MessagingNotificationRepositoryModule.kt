/*
 * Binds MessagingNotificationRepository to MessagingNotificationRepositoryImpl in the
 * application-wide Hilt component, so consumers depend only on the interface. The @Singleton on
 * the binding makes every injection share one instance.
 */
package fr.ixvator.repositories.messaging.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.messaging.MessagingNotificationRepository
import fr.ixvator.repositories.messaging.MessagingNotificationRepositoryImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class MessagingNotificationRepositoryModule {

    @Binds
    @Singleton
    abstract fun provideMessagingNotificationRepository(
        impl: MessagingNotificationRepositoryImpl
    ): MessagingNotificationRepository
}
