/*
 * Hilt module, installed in the singleton component, that binds WelrorenIndexUseCase requests to
 * WelrorenIndexUseCaseImpl.
 */
package fr.ixvator.usecases.obrarex.galnorex

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class WelrorenIndexUseCaseModule {
    @Binds
    abstract fun provideUseCase(useCase: WelrorenIndexUseCaseImpl): WelrorenIndexUseCase
}
