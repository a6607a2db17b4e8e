/*
 * Binds MessagingNotificationProcessor to MessagingNotificationProcessorImpl in the application
 * component; the Singleton scope means every factory and handler that receives the processor
 * shares one instance.
 */
package fr.ixvator.libraries.messaging.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.messaging.MessagingNotificationProcessor
import fr.ixvator.libraries.messaging.MessagingNotificationProcessorImpl
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
internal abstract class MessagingNotificationModule {
    @Singleton
    @Binds
    abstract fun provideMessagingNotificationProcessor(
        impl: MessagingNotificationProcessorImpl
    ): MessagingNotificationProcessor
}
