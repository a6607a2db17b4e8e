/*
 * Tells Hilt which implementation to supply for each of three bundle use-case interfaces,
 * installed in the application-wide singleton component, so that consumers inject the interface
 * and receive the matching Impl class.
 */
package fr.ixvator.usecases.p2pbundleusecase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.usecases.p2pbundleusecase.creation.CreateBundleUseCase
import fr.ixvator.usecases.p2pbundleusecase.creation.CreateBundleUseCaseImpl
import fr.ixvator.usecases.p2pbundleusecase.list.GetBundleItemsPageUseCase
import fr.ixvator.usecases.p2pbundleusecase.list.GetBundleItemsPageUseCaseImpl
import fr.ixvator.usecases.p2pbundleusecase.sellerdiscount.GetBundleSellerDiscountsUseCase
import fr.ixvator.usecases.p2pbundleusecase.sellerdiscount.GetBundleSellerDiscountsUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
interface BundleUseCaseModule {
    @Binds
    fun bindCreateBundleUseCase(
        impl: CreateBundleUseCaseImpl,
    ): CreateBundleUseCase

    @Binds
    fun bindGetBundleSellerDiscountsUseCase(
        impl: GetBundleSellerDiscountsUseCaseImpl,
    ): GetBundleSellerDiscountsUseCase

    @Binds
    fun bindGetBundleItemsPageUseCase(
        impl: GetBundleItemsPageUseCaseImpl,
    ): GetBundleItemsPageUseCase
}
