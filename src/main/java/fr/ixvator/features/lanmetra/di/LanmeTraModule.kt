/*
 * Hilt module that binds the pickup code navigator and the conformity validation navigator
 * interfaces to their implementations for the whole application.
 */
package fr.ixvator.features.lanmetra.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.lanmetra.conformityvalidation.PurchaseConformityValidationNavigator
import fr.ixvator.features.lanmetra.conformityvalidation.navigation.PurchaseConformityValidationNavigatorImpl
import fr.ixvator.features.lanmetra.navigation.LanmeTraPickupCodeNavigatorImpl
import fr.ixvator.features.lanmetra.pickupcode.LanmeTraPickupCodeNavigator

/**
 * SingletonComponent makes both navigators injectable from any component. The bindings carry no
 * scope here, so any scoping depends on the Impl classes.
 */
@Module
@InstallIn(SingletonComponent::class)
interface LanmeTraModule {

    @Binds
    fun bindsLanmeTraPickupCodeNavigator(impl: LanmeTraPickupCodeNavigatorImpl): LanmeTraPickupCodeNavigator

    @Binds
    fun bindsPurchaseConformityValidationNavigator(impl: PurchaseConformityValidationNavigatorImpl): PurchaseConformityValidationNavigator
}
