/*
 * Makes Hilt supply AddressUseCaseImpl wherever AddressUseCase is injected, with the binding
 * installed in the app-wide SingletonComponent.
 */
package fr.ixvator.domains.address.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.address.AddressUseCase
import fr.ixvator.domains.address.AddressUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
interface AddressModule {
    @Binds
    fun bindAddressUseCase(impl: AddressUseCaseImpl): AddressUseCase
}
