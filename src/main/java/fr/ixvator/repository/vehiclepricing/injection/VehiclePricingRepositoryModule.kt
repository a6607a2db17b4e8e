/*
 * Hilt module that tells the app-wide singleton component which class to supply whenever a
 * VehiclePricingRepository is requested.
 */
package fr.ixvator.repository.vehiclepricing.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.p2pvehicle.repository.VehiclePricingRepository
import fr.ixvator.repository.vehiclepricing.VehiclePricingRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
internal abstract class VehiclePricingRepositoryModule {
    /**
     * Binds needs no body: Dagger injects VehiclePricingRepositoryImpl and hands it out as the
     * interface, so that class must have an injectable constructor.
     */
    @Binds
    internal abstract fun provideAccountFocusRepository(repository: VehiclePricingRepositoryImpl): VehiclePricingRepository
}
