/*
 * Tells Hilt to supply ObserveConversationUseCaseImpl wherever ObserveConversationUseCase is
 * injected, across the app-wide singleton component.
 */
package fr.ixvator.domains.messaging.getconversationusecase.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.messaging.getconversationusecase.ObserveConversationUseCase
import fr.ixvator.domains.messaging.getconversationusecase.ObserveConversationUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class GetConversationModule {

    @Binds
    abstract fun provideObserveConversationUseCase(impl: ObserveConversationUseCaseImpl): ObserveConversationUseCase
}
