/*
 * Binds six purchase use-case interfaces to their implementations in Hilt's singleton component,
 * so injecting an interface yields its Impl. Dagger processes these abstract @Binds methods at
 * compile time, and none is invoked at runtime. Each Impl must be reachable in the Dagger graph.
 * Binding the same interface twice within this component would fail the build.
 */
package fr.ixvator.domains.purchase.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.purchase.uc.CreatePurchaseUseCase
import fr.ixvator.domains.purchase.uc.CreatePurchaseUseCaseImpl
import fr.ixvator.domains.purchase.uc.GetPrepareParcelUseCase
import fr.ixvator.domains.purchase.uc.GetPrepareParcelUseCaseImpl
import fr.ixvator.domains.purchase.uc.GetPurchaseFormInfoUseCase
import fr.ixvator.domains.purchase.uc.GetPurchaseFormInfoUseCaseImpl
import fr.ixvator.domains.purchase.uc.GetPurchaseShippingInfoUseCase
import fr.ixvator.domains.purchase.uc.GetPurchaseShippingInfoUseCaseImpl
import fr.ixvator.domains.purchase.uc.GetPurchaseUseCase
import fr.ixvator.domains.purchase.uc.GetPurchaseUseCaseImpl
import fr.ixvator.domains.purchase.uc.GetShippingLabelQrPageInfoUseCase
import fr.ixvator.domains.purchase.uc.GetShippingLabelQrPageInfoUseCaseImpl

/**
 * Unlike the cancellation module, this module is public, while its bindings still supply the same
 * singleton-component graph.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class PurchaseModule {

    /**
     * This is the only binding marked internal, so Kotlin code outside this module cannot see the
     * method; each other binding here is public.
     */
    @Binds
    internal abstract fun bindGetPrepareParcelUseCase(
        impl: GetPrepareParcelUseCaseImpl
    ): GetPrepareParcelUseCase

    @Binds
    abstract fun bindCreatePurchaseUseCase(
        impl: CreatePurchaseUseCaseImpl,
    ): CreatePurchaseUseCase

    @Binds
    abstract fun bindGetPurchaseShippingInfoUseCase(
        impl: GetPurchaseShippingInfoUseCaseImpl,
    ): GetPurchaseShippingInfoUseCase

    @Binds
    abstract fun bindGetShippingLabelQrPageInfoUseCase(
        impl: GetShippingLabelQrPageInfoUseCaseImpl,
    ): GetShippingLabelQrPageInfoUseCase

    @Binds
    abstract fun bindGetPurchaseFormInfoUseCase(
        impl: GetPurchaseFormInfoUseCaseImpl,
    ): GetPurchaseFormInfoUseCase

    @Binds
    abstract fun bindGetPurchaseUseCase(
        impl: GetPurchaseUseCaseImpl,
    ): GetPurchaseUseCase
}
