/*
 * Makes Hilt supply DepositSkipStepsRepositoryImpl wherever DepositSkipStepsRepository is injected
 * within the activity-retained component.
 */
package fr.ixvator.repositories.obvenex.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import fr.ixvator.domains.obvenex.repositories.DepositSkipStepsRepository
import fr.ixvator.repositories.obvenex.DepositSkipStepsRepositoryImpl

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class DepositSkipableStepsRepositoryModule {

    /**
     * Scoped, so all consumers in one retained component share one instance, and that instance
     * outlives configuration changes such as rotation.
     */
    @Binds
    @ActivityRetainedScoped
    internal abstract fun bindDepositSkipStepsRepository(impl: DepositSkipStepsRepositoryImpl): DepositSkipStepsRepository
}
