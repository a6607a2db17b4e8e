/*
 * Hilt module in the singleton component that supplies BookingInsuranceUseCaseImpl wherever
 * BookingInsuranceUseCase is injected.
 */
package fr.ixvator.bookingreservation.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.bookingreservation.usecases.BookingInsuranceUseCase
import fr.ixvator.bookingreservation.usecases.BookingInsuranceUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
interface BookingInsuranceUseCaseModule {

    /**
     * Binds requires an abstract method with no body, which is why the module is an interface.
     */
    @Binds
    fun bindBookingInsuranceUseCase(useCase: BookingInsuranceUseCaseImpl): BookingInsuranceUseCase
}
