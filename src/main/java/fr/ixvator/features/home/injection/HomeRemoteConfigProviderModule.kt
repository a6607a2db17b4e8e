/*
 * Hilt module in the singleton component that exposes one qualified Boolean: whether the new
 * unread-messages counter is on. It derives this from two remote config flags.
 */
package fr.ixvator.features.home.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.config.entity.ContactRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Module
@InstallIn(SingletonComponent::class)
class HomeRemoteConfigProviderModule {

    /**
     * Qualifier that keeps this Boolean apart from any other Boolean binding.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class IsNewUnreadMessagesCounterEnabled

    @Provides
    @IsNewUnreadMessagesCounterEnabled
    fun provideIsNewUnreadMessagesCounterEnabled(): Boolean {
        // True only when both messaging flags are on. The method is unscoped, so the flags are
        // read again on each injection.
        return RemoteConfig.repository.get(ContactRemoteConfigs.MessagingInbox) &&
            RemoteConfig.repository.get(ContactRemoteConfigs.MessagingConversation)
    }
}
