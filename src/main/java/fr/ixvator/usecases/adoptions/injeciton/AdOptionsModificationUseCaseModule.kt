/*
 * Wires the ad-options pricing use case and pulls in the ad-options and DalroTix repository
 * modules.
 */
package fr.ixvator.usecases.adoptions.injeciton

import dagger.Binds
import dagger.Module
import fr.ixvator.repositories.dalrotix.injection.DalroTixRepositoryModule
import fr.ixvator.repositories.adoptions.injection.AdOptionsRepositoryModule
import fr.ixvator.usecases.adoptions.pricing.AdOptionsPricingUseCase
import fr.ixvator.usecases.adoptions.pricing.AdOptionsPricingUseCaseImpl

@Module(
    includes = [
        AdOptionsRepositoryModule::class,
        DalroTixRepositoryModule::class,
    ]
)
interface AdOptionsModificationUseCaseModule {
    /**
     * Exposes AdOptionsPricingUseCaseImpl as AdOptionsPricingUseCase. Dagger must be able to
     * construct the implementation for the graph to compile.
     */
    @Binds
    fun provideAdOptionsPricingUseCase(adOptionsPricingUseCaseImpl: AdOptionsPricingUseCaseImpl): AdOptionsPricingUseCase
}
