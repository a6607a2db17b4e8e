/*
 * Hilt module in the singleton component that makes any request for LoadMoreMessageUseCase receive
 * LoadMoreMessageUseCaseImpl.
 */
package fr.ixvator.domains.messaging.messages.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.messaging.messages.LoadMoreMessageUseCase
import fr.ixvator.domains.messaging.messages.LoadMoreMessageUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
interface MessagesModule {

    /**
     * Binds creates no instance itself; Hilt builds the Impl through its Inject constructor.
     */
    @Binds
    fun bindsLoadMoreMessagesUseCase(useCase: LoadMoreMessageUseCaseImpl): LoadMoreMessageUseCase
}
