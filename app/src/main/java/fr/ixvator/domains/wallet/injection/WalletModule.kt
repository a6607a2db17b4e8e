/*
 * Hilt module in the singleton component that binds each wallet use case interface to its
 * implementation class. Injecting any of the five interfaces supplies the matching Impl. Dagger
 * generates the wiring from these abstract signatures at build time.
 */
package fr.ixvator.domains.wallet.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.wallet.CreateWalletAsyncUseCase
import fr.ixvator.domains.wallet.CreateWalletAsyncUseCaseImpl
import fr.ixvator.domains.wallet.CreateWalletUseCase
import fr.ixvator.domains.wallet.CreateWalletUseCaseImpl
import fr.ixvator.domains.wallet.GetWalletUseCase
import fr.ixvator.domains.wallet.GetWalletUseCaseImpl
import fr.ixvator.domains.wallet.HasWalletUseCase
import fr.ixvator.domains.wallet.HasWalletUseCaseImpl
import fr.ixvator.domains.wallet.WalletFormValidationUseCase
import fr.ixvator.domains.wallet.WalletFormValidationUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
interface WalletModule {

    @Binds
    fun bindGetWalletUseCase(impl: GetWalletUseCaseImpl): GetWalletUseCase

    @Binds
    fun bindCreateWalletUseCase(impl: CreateWalletUseCaseImpl): CreateWalletUseCase

    @Binds
    fun bindHasWalletUseCase(impl: HasWalletUseCaseImpl): HasWalletUseCase

    @Binds
    fun bindWalletFormValidationUseCase(impl: WalletFormValidationUseCaseImpl): WalletFormValidationUseCase

    @Binds
    fun bindCreateWalletAsyncUseCase(impl: CreateWalletAsyncUseCaseImpl): CreateWalletAsyncUseCase
}
