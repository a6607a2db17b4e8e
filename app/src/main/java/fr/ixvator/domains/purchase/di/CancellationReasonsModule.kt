/*
 * Binds four cancellation use-case interfaces to their implementations in Hilt's singleton
 * component, so any class that injects one of these interfaces receives the matching Impl. Dagger
 * reads the abstract @Binds methods at compile time and never calls them at runtime. Each Impl
 * must itself be injectable, or the build fails.
 */
package fr.ixvator.domains.purchase.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.purchase.uc.CancelPurchaseUseCase
import fr.ixvator.domains.purchase.uc.CancelPurchaseUseCaseImpl
import fr.ixvator.domains.purchase.uc.GetCancellationKpiUseCase
import fr.ixvator.domains.purchase.uc.GetCancellationKpiUseCaseImpl
import fr.ixvator.domains.purchase.uc.GetCancellationReasonsDataUseCase
import fr.ixvator.domains.purchase.uc.GetCancellationReasonsDataUseCaseImpl
import fr.ixvator.domains.purchase.uc.SubmitCancellationUseCase
import fr.ixvator.domains.purchase.uc.SubmitCancellationUseCaseImpl

/**
 * Installing in SingletonComponent makes these bindings visible app-wide, but it does not by
 * itself make the use cases singletons, since no binding here carries a scope annotation.
 */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class CancellationReasonsModule {

    @Binds
    abstract fun bindGetCancellationReasonsDataUseCase(
        impl: GetCancellationReasonsDataUseCaseImpl,
    ): GetCancellationReasonsDataUseCase

    @Binds
    abstract fun bindGetCancellationKpiUseCase(
        impl: GetCancellationKpiUseCaseImpl,
    ): GetCancellationKpiUseCase

    @Binds
    abstract fun bindCancelPurchaseUseCase(
        impl: CancelPurchaseUseCaseImpl,
    ): CancelPurchaseUseCase

    @Binds
    abstract fun bindSubmitCancellationUseCase(
        impl: SubmitCancellationUseCaseImpl,
    ): SubmitCancellationUseCase
}
