package fr.ixvator.domains.dashboardads.expired.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.dashboardads.expired.usecase.GetWelvaRexUseCase
import fr.ixvator.domains.dashboardads.expired.usecase.GetWelvaRexUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class WelvaRexUseCaseModule {
    /**
     * Binding in the singleton component makes GetWelvaRexUseCase injectable anywhere, always
     * backed by GetWelvaRexUseCaseImpl.
     */
    @Binds
    abstract fun provideWelvaRexUseCase(usecase: GetWelvaRexUseCaseImpl): GetWelvaRexUseCase
}
