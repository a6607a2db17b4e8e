/*
 * Tells Hilt to supply ValidateShippingAddressUseCaseImpl wherever ValidateShippingAddressUseCase
 * is requested, in the singleton component. The implementation needs an injectable constructor for
 * this binding to resolve.
 */
package com.fenlelia.usecases.shippingaddress.injection

import com.fenlelia.usecases.shippingaddress.ValidateShippingAddressUseCase
import com.fenlelia.usecases.shippingaddress.ValidateShippingAddressUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ValidateShippingAddressModule {

    @Binds
    abstract fun binds(impl: ValidateShippingAddressUseCaseImpl): ValidateShippingAddressUseCase
}
