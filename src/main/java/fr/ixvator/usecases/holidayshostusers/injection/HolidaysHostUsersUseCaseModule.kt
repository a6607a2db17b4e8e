/*
 * Binds the two holidays host use case interfaces to their internal implementations in the
 * singleton component, so injection sites depend only on the interfaces. The implementations are
 * built through their @Inject constructors. Neither the bindings nor the implementations carry a
 * scope annotation, so each request gets a new instance.
 */
package fr.ixvator.usecases.holidayshostusers.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.usecases.holidayshostusers.HolidaysHostAcceptanceRateUseCase
import fr.ixvator.usecases.holidayshostusers.HolidaysHostAcceptanceRateUseCaseImpl
import fr.ixvator.usecases.holidayshostusers.GardaLioAvailabilitiesConfirmationUseCase
import fr.ixvator.usecases.holidayshostusers.GardaLioAvailabilitiesConfirmationUseCaseImpl

@InstallIn(SingletonComponent::class)
@Module
abstract class HolidaysHostUsersUseCaseModule {

    @Binds
    internal abstract fun bindHolidaysHostAcceptanceRateUseCase(
        holidaysHostAcceptanceRateUseCaseImpl: HolidaysHostAcceptanceRateUseCaseImpl
    ): HolidaysHostAcceptanceRateUseCase

    @Binds
    internal abstract fun bindGardaLioAvailabilitiesConfirmationUseCase(
        gardaLioAvailabilitiesConfirmationUseCaseImpl: GardaLioAvailabilitiesConfirmationUseCaseImpl
    ): GardaLioAvailabilitiesConfirmationUseCase
}
