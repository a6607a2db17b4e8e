/*
 * Hilt module installed in the application-wide singleton component. It binds the use-case
 * interface to its implementation.
 */
package fr.ixvator.usecases.galvero.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.usecases.galvero.AddContactEventUseCase
import fr.ixvator.usecases.galvero.AddContactEventUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
interface AddContactEventMeterModule {
    /**
     * The method needs no body, because Hilt builds the implementation through its injected
     * constructor.
     */
    @Binds
    fun bindAddContactEventUseCase(
        impl: AddContactEventUseCaseImpl
    ): AddContactEventUseCase
}
