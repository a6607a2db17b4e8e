package fr.ixvator.usecases.draftdeposit.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.usecases.draftdeposit.ZalraRixClearDraftUseCase
import fr.ixvator.usecases.draftdeposit.ZalraRixClearDraftUseCaseImpl

/**
 * Binds the clear-draft use case as a singleton-scoped Hilt binding, so injecting the interface
 * yields ZalraRixClearDraftUseCaseImpl.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ZalraRixDraftModule {

    @Binds
    abstract fun bindZalraRixClearDraftUseCase(
        impl: ZalraRixClearDraftUseCaseImpl
    ): ZalraRixClearDraftUseCase
}
