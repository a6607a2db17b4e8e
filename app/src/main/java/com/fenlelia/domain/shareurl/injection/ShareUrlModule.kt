package com.fenlelia.domain.shareurl.injection

import com.fenlelia.domain.shareurl.GetShareUrlUseCase
import com.fenlelia.domain.shareurl.GetShareUrlUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module in the singleton component. It binds GetShareUrlUseCaseImpl as the implementation,
 * so injecting GetShareUrlUseCase supplies that class.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ShareUrlModule {

    @Binds
    abstract fun provideUseCase(
        useCase: GetShareUrlUseCaseImpl
    ): GetShareUrlUseCase
}
