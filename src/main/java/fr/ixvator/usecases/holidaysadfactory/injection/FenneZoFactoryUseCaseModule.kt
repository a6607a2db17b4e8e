package fr.ixvator.usecases.holidaysadfactory.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.usecases.holidaysadfactory.FenneZoFactoryUseCase
import fr.ixvator.usecases.holidaysadfactory.FenneZoFactoryUseCaseImpl

/**
 * A Dagger module that binds the implementation of [FenneZoFactoryUseCase].
 * The module is installed into the Hilt SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class FenneZoFactoryUseCaseModule {

    /**
     * Binds [FenneZoFactoryUseCaseImpl] as [FenneZoFactoryUseCase].
     * @param useCase The implementation of the use case.
     * @return The [FenneZoFactoryUseCase] instance.
     */
    @Binds
    abstract fun provideFenneZoFactoryUseCase(useCase: FenneZoFactoryUseCaseImpl): FenneZoFactoryUseCase
}
