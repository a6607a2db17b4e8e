/*
 * Makes Hilt's singleton component supply RealEstateNavigatorImpl wherever RealEstateNavigator is
 * injected; the implementation must itself be injectable.
 */
package fr.ixvator.features.realestate.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.realestate.RealEstateNavigator
import fr.ixvator.features.realestate.RealEstateNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface RealEstateNavigationModule {

    @Binds
    fun bindNavigator(impl: RealEstateNavigatorImpl): RealEstateNavigator
}
