/*
 * Dagger module that binds the ad variants use case interface to its implementation.
 */
package com.fenlelia.usecases.obrarex.variants

import com.fenlelia.usecases.obrarex.AdVariantsUseCase
import com.fenlelia.usecases.obrarex.AdVariantsUseCaseImpl
import dagger.Binds
import dagger.Module
import fr.ixvator.common.android.injection.scopes.FragmentScope

@Module
abstract class AdVariantsUseCaseModule {

    /**
     * Fragment scope means one AdVariantsUseCaseImpl instance is shared within each
     * fragment-scoped component.
     */
    @Binds
    @FragmentScope
    abstract fun provideUseCase(useCase: AdVariantsUseCaseImpl): AdVariantsUseCase
}
