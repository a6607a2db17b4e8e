/*
 * Tells Hilt that any request for PaymentConfirmationNavigator in the singleton component is met
 * with PaymentConfirmationNavigatorIml.
 */
package fr.ixvator.features.paymentconfirmation.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.paymentconfirmation.PaymentConfirmationNavigator
import fr.ixvator.features.paymentconfirmation.PaymentConfirmationNavigatorIml

@InstallIn(SingletonComponent::class)
@Module
interface PaymentConfirmationModule {

    /**
     * Binds adds no scope, so each injection builds a new implementation instance.
     */
    @Binds
    fun bindsNavigator(impl: PaymentConfirmationNavigatorIml): PaymentConfirmationNavigator
}
