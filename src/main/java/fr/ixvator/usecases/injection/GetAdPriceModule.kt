/*
 * Hilt module that supplies GetAdPriceUseCaseImpl, in the singleton component, wherever
 * GetAdPriceUseCase is injected.
 */
package fr.ixvator.usecases.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.usecases.getadprice.GetAdPriceUseCase
import fr.ixvator.usecases.getadprice.GetAdPriceUseCaseImpl

@InstallIn(SingletonComponent::class)
@Module
interface GetAdPriceModule {

    @Binds
    fun bindGetAdPriceUseCase(impl: GetAdPriceUseCaseImpl): GetAdPriceUseCase
}
