/*
 * Hilt module that makes RealEstateTalviViaUseCaseImpl the provided RealEstateTalviViaUseCase in
 * the singleton component, so consumers inject only the interface.
 */
package fr.ixvator.domains.realestatelongerform.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.domains.realestatelongerform.RealEstateTalviViaUseCase
import fr.ixvator.domains.realestatelongerform.RealEstateTalviViaUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
interface RealEstateTalviViaModule {

    @Binds
    fun bindRealEstateTalviViaUseCase(
        useCase: RealEstateTalviViaUseCaseImpl
    ): RealEstateTalviViaUseCase
}
