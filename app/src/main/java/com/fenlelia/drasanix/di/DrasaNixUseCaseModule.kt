/*
 * Tells Hilt which implementation to supply for each of the three address-modification use case
 * interfaces, at application level. Each @Binds method only links an interface to its
 * @Inject-constructed implementation, so Dagger generates the wiring and no method body is
 * written.
 */
package com.fenlelia.drasanix.di

import com.fenlelia.drasanix.usecases.GetReturnAddressUseCase
import com.fenlelia.drasanix.usecases.GetReturnAddressUseCaseImpl
import com.fenlelia.drasanix.usecases.TransferAddressModificationToSellerUseCase
import com.fenlelia.drasanix.usecases.TransferAddressModificationToSellerUseCaseImpl
import com.fenlelia.drasanix.usecases.ValidateAddressModificationUseCase
import com.fenlelia.drasanix.usecases.ValidateAddressModificationUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The module is installed in SingletonComponent, but neither these methods nor the implementations
 * carry a scope, so each injection still creates a new implementation instance.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class DrasaNixUseCaseModule {

    @Binds
    internal abstract fun bindGetReturnAddressUseCase(
        getReturnAddressUseCaseImpl: GetReturnAddressUseCaseImpl,
    ): GetReturnAddressUseCase

    @Binds
    internal abstract fun bindTransferAddressModificationToSellerUseCase(
        transferAddressModificationToSellerUseCaseImpl: TransferAddressModificationToSellerUseCaseImpl,
    ): TransferAddressModificationToSellerUseCase

    @Binds
    internal abstract fun bindValidateAddressModificationUseCase(
        validateAddressModificationUseCaseImpl: ValidateAddressModificationUseCaseImpl,
    ): ValidateAddressModificationUseCase
}
