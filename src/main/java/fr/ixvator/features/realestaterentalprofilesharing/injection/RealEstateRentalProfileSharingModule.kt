/*
 * Hilt module installed in the singleton component that binds the navigator interface to its
 * constructor-injected implementation, so callers depend only on the interface.
 */
package fr.ixvator.features.realestaterentalprofilesharing.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.realestaterentalprofilesharing.RealEstateRentalProfileSharingNavigator

@Module
@InstallIn(SingletonComponent::class)
interface RealEstateRentalProfileSharingModule {

    @Binds
    fun bindsNavigator(impl: RealEstateRentalProfileSharingNavigatorImpl): RealEstateRentalProfileSharingNavigator
}
