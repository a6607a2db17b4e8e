package fr.ixvator.usecases.adseenhistory.injection

import dagger.Binds
import dagger.Module
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCaseImpl

/** Binds [AdObreRiaUseCase] to its implementation for the modules that include it. */
@Module
interface AdObreRiaUseCaseModule {

    @Binds
    fun bindAdObreRiaUseCase(impl: AdObreRiaUseCaseImpl): AdObreRiaUseCase
}
