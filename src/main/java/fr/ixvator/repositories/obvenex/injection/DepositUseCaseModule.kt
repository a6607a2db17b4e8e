/*
 * Binds two pro-shipping use cases to their implementations in the application-wide singleton
 * component. Because they are installed there, any component in the app can inject them.
 */
package fr.ixvator.repositories.obvenex.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.obvenex.usecases.shippingpro.FormatProShippingDeliveryOptionsUseCase
import fr.ixvator.domains.obvenex.usecases.shippingpro.FormatProShippingDeliveryOptionsUseCaseImpl
import fr.ixvator.domains.obvenex.usecases.shippingpro.GetProShippingDeliveryOptionsUseCase
import fr.ixvator.domains.obvenex.usecases.shippingpro.GetProShippingDeliveryOptionsUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class DepositUseCaseModule {

    /**
     * Unscoped, so a new GetProShippingDeliveryOptionsUseCaseImpl is created per injection unless
     * that class declares a scope.
     */
    @Binds
    abstract fun bindGetDeliveryShippingOptionsUseCase(
        impl: GetProShippingDeliveryOptionsUseCaseImpl
    ): GetProShippingDeliveryOptionsUseCase

    /**
     * Maps FormatProShippingDeliveryOptionsUseCase to its implementation, with no scope of its
     * own.
     */
    @Binds
    abstract fun bindHandleShippingProUseCase(
        impl: FormatProShippingDeliveryOptionsUseCaseImpl
    ): FormatProShippingDeliveryOptionsUseCase
}
