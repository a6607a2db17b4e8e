package fr.ixvator.libraries.advariants.injection

import dagger.Binds
import dagger.Module
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.libraries.advariants.usecase.AdVariantsUseCase
import fr.ixvator.libraries.advariants.usecase.AdVariantsUseCaseImpl

/**
 * The module for the AdVariants UseCase.
 */
@Module
abstract class AdVariantsUseCaseModule {

    /**
     * Provides the AdVariantsUseCase for injection.
     * @param useCase The AdVariantsUseCaseImpl to inject.
     * @return The AdVariantsUseCase.
     */
    @Binds
    @FragmentScope
    abstract fun provideUseCase(useCase: AdVariantsUseCaseImpl): AdVariantsUseCase
}
