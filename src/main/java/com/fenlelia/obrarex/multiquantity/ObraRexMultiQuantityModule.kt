/*
 * Hilt binding that supplies ObraRexMultiQuantityUseCaseImpl wherever ObraRexMultiQuantityUseCase
 * is injected in the singleton component, with no scope declared.
 */
package com.fenlelia.obrarex.multiquantity

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ObraRexMultiQuantityModule {
    @Binds
    abstract fun provideUseCase(
        useCase: ObraRexMultiQuantityUseCaseImpl
    ): ObraRexMultiQuantityUseCase
}
