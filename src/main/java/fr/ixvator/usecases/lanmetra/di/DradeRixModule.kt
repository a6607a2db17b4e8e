/*
 * Hilt module installed in the singleton component that tells Dagger which implementation to
 * inject for each purchase use-case interface.
 */
package fr.ixvator.usecases.lanmetra.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.usecases.lanmetra.OpenIncidentUseCase
import fr.ixvator.usecases.lanmetra.OpenIncidentUseCaseImpl
import fr.ixvator.usecases.lanmetra.ValidatePurchaseUseCase
import fr.ixvator.usecases.lanmetra.ValidatePurchaseUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
interface DradeRixModule {

    /**
     * Requests for OpenIncidentUseCase are served with OpenIncidentUseCaseImpl.
     */
    @Binds
    fun binds(impl: OpenIncidentUseCaseImpl): OpenIncidentUseCase

    @Binds
    fun bindsValidatePurchaseUseCase(impl: ValidatePurchaseUseCaseImpl): ValidatePurchaseUseCase
}
