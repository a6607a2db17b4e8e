/*
 * Makes Hilt supply DepositAnswersRepositoryImpl wherever DepositAnswersRepository is injected
 * within the activity-retained component.
 */
package fr.ixvator.repositories.obvenex.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.repositories.obvenex.DepositAnswersRepositoryImpl

@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class DepositAnswersRepositoryModule {

    /**
     * With this scope, all consumers in one retained component share a single instance, and that
     * instance survives configuration changes.
     */
    @Binds
    @ActivityRetainedScoped
    abstract fun bindAnswersRepository(impl: DepositAnswersRepositoryImpl): DepositAnswersRepository
}
