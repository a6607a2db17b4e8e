/*
 * Hilt binding that supplies the submit-package repository class wherever the domain
 * AdOptionsCongratsRepository interface is injected, one instance per activity-retained component.
 */
package fr.ixvator.repositories.adoptions.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import fr.ixvator.domains.adoptions.submit.repository.AdOptionsCongratsRepository

@Module
@InstallIn(ActivityRetainedComponent::class)
interface AdOptionsCongratsRepositoryModule {
    /**
     * The parameter type is fully qualified because the imported simple name already refers to the
     * domain interface.
     */
    @Binds
    @ActivityRetainedScoped
    fun provideAdOptionsCongratsRepository(
        impl: fr.ixvator.repositories.adoptions.submit.AdOptionsCongratsRepository
    ): AdOptionsCongratsRepository
}
