/*
 * Tells Hilt, in the singleton component, that any request for CreatePurchaseOrderUseCase is
 * served by CreatePurchaseOrderUseCaseImpl.
 */
package fr.ixvator.usecases.lanvonia.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.usecases.lanvonia.CreatePurchaseOrderUseCase
import fr.ixvator.usecases.lanvonia.CreatePurchaseOrderUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class CreatePurchaseOrderModule {
    /**
     * Binds only maps the interface to the implementation, so Dagger must be able to build the
     * impl itself.
     */
    @Binds
    abstract fun binds(
        impl: CreatePurchaseOrderUseCaseImpl
    ): CreatePurchaseOrderUseCase
}
