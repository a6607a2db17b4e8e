/*
 * Tells Hilt which concrete class to supply wherever one of the two realtime use-case interfaces
 * is injected, so callers depend only on the interfaces.
 */
package fr.ixvator.domains.messaging.realtime.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.messaging.realtime.ObserveConversationRealtimeEventsUseCase
import fr.ixvator.domains.messaging.realtime.ObserveConversationRealtimeEventsUseCaseImpl
import fr.ixvator.domains.messaging.realtime.ObserveTypingEventsUseCase
import fr.ixvator.domains.messaging.realtime.ObserveTypingEventsUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
interface RealtimeModule {

    @Binds
    fun bindsObserveTypingEventsUseCase(impl: ObserveTypingEventsUseCaseImpl): ObserveTypingEventsUseCase

    @Binds
    fun bindsObserveConversationRealtimeEventsUseCase(impl: ObserveConversationRealtimeEventsUseCaseImpl): ObserveConversationRealtimeEventsUseCase
}
