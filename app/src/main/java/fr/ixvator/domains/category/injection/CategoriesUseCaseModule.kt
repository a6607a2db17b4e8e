/*
 * Hilt module installed in the singleton component that binds CategoriesUseCase to
 * CategoriesUseCaseImpl, so injecting the interface yields the implementation.
 */
package fr.ixvator.domains.category.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.domains.category.CategoriesUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
interface CategoriesUseCaseModule {

    @Binds
    fun bindsCategoriesUseCase(useCase: CategoriesUseCaseImpl): CategoriesUseCase
}
