/*
 * Hilt module installed in the singleton component that binds GetAdDetailUseCase to
 * GetAdDetailUseCaseImpl, so injecting the interface yields that implementation.
 */
package fr.ixvator.domains.addetail.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.addetail.GetAdDetailUseCase
import fr.ixvator.domains.addetail.GetAdDetailUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class AdDetailModule {
    @Binds
    abstract fun provideUseCase(useCase: GetAdDetailUseCaseImpl): GetAdDetailUseCase
}
