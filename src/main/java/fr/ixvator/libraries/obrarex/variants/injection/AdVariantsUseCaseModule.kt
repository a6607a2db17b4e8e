/*
 * Dagger module binding the variants use case interface to its implementation.
 */
package fr.ixvator.libraries.obrarex.variants.injection

import dagger.Binds
import dagger.Module
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.libraries.obrarex.variants.usecase.AdVariantsUseCase
import fr.ixvator.libraries.obrarex.variants.usecase.AdVariantsUseCaseImpl

@Module
internal abstract class AdVariantsUseCaseModule {

    /**
     * Each fragment scope gets one AdVariantsUseCaseImpl shared by all its injections.
     */
    @Binds
    @FragmentScope
    abstract fun provideUseCase(useCase: AdVariantsUseCaseImpl): AdVariantsUseCase
}
