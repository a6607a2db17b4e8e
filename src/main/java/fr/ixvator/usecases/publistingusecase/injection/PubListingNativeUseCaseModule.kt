/*
 * Hilt module that binds PubListingNativeUseCaseImpl as PubListingNativeUseCase in the singleton
 * component, so injecting the interface yields the implementation.
 */
package fr.ixvator.usecases.publistingusecase.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.usecases.publistingusecase.PubListingNativeUseCase
import fr.ixvator.usecases.publistingusecase.PubListingNativeUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class PubListingNativeUseCaseModule {

    /**
     * Dagger supplies impl itself, so the implementation needs an injectable constructor.
     */
    @Binds
    abstract fun bindsPubListingNativeUseCase(impl: PubListingNativeUseCaseImpl): PubListingNativeUseCase
}
