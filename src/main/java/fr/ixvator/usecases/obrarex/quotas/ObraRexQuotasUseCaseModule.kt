/*
 * Hilt module binding ObraRexQuotasUseCaseImpl as ObraRexQuotasUseCase in the singleton component,
 * so injecting the interface yields the implementation.
 */
package fr.ixvator.usecases.obrarex.quotas

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ObraRexQuotasUseCaseModule {

    @Binds
    abstract fun provideUseCase(useCase: ObraRexQuotasUseCaseImpl): ObraRexQuotasUseCase
}
