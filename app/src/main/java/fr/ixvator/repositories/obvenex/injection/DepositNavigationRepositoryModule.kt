/*
 * Makes Hilt supply DepositNavigationRepositoryImpl wherever DepositNavigationRepository is
 * injected within the activity-retained component.
 */
package fr.ixvator.repositories.obvenex.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import fr.ixvator.domains.obvenex.repositories.DepositNavigationRepository
import fr.ixvator.repositories.obvenex.DepositNavigationRepositoryImpl

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class DepositNavigationRepositoryModule {

    /**
     * The scope gives every consumer in one retained component the same instance, so any state it
     * keeps is shared between them.
     */
    @Binds
    @ActivityRetainedScoped
    internal abstract fun bindNavigationRepository(impl: DepositNavigationRepositoryImpl): DepositNavigationRepository
}
