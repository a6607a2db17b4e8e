/*
 * Tells Hilt to supply ModifyAccountUseCase wherever a ModifyAccountHandler is injected in the
 * singleton component, such as AccountUseCase's delegate.
 */
package fr.ixvator.usecases.accountusecase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AccountUseCaseModule {

    @Binds
    fun bindsModifyAccountHandler(
        impl: ModifyAccountUseCase
    ): ModifyAccountHandler
}
