/*
 * Maps three billing use-case interfaces to their implementations in the application-wide Hilt
 * component, so injecting an interface yields the matching Impl. Dagger builds each Impl itself,
 * so each one must be injectable; no instance is created in this module.
 */
package com.fenlelia.billingaddress.di

import com.fenlelia.billingaddress.usecases.GenerateBillingAddressUseCase
import com.fenlelia.billingaddress.usecases.GenerateBillingAddressUseCaseImpl
import com.fenlelia.billingaddress.usecases.IsBillingAddressRequiredForPurchaseUseCase
import com.fenlelia.billingaddress.usecases.IsBillingAddressRequiredForPurchaseUseCaseImpl
import com.fenlelia.billingaddress.usecases.IsBillingFormValidUseCase
import com.fenlelia.billingaddress.usecases.IsBillingFormValidUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class BillingUseCaseModule {

    @Binds
    abstract fun bindGenerateBillingAddressUseCase(
        impl: GenerateBillingAddressUseCaseImpl,
    ): GenerateBillingAddressUseCase

    @Binds
    abstract fun bindIsBillingFormValidUseCase(
        impl: IsBillingFormValidUseCaseImpl,
    ): IsBillingFormValidUseCase

    @Binds
    abstract fun bindIsBillingAddressRequiredForPurchaseUseCase(
        impl: IsBillingAddressRequiredForPurchaseUseCaseImpl,
    ): IsBillingAddressRequiredForPurchaseUseCase

}
