/*
 * Hilt module in the singleton component that binds GetAdSummary to GetAdSummaryImpl, so injecting
 * the interface yields the repository-backed use case.
 */
package fr.ixvator.domains.adoptions.summary.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.adoptions.summary.usecase.GetAdSummary
import fr.ixvator.domains.adoptions.summary.usecase.GetAdSummaryImpl

@Module
@InstallIn(SingletonComponent::class)
interface AdSummaryUseCaseModule {

    @Binds
    fun provideAdSummaryUseCase(getAdSummaryImpl: GetAdSummaryImpl): GetAdSummary
}
