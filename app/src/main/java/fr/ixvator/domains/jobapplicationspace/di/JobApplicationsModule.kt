/*
 * Binds three job-application use-case interfaces to their implementations in the singleton
 * component, so any injection site in the app can request the interfaces. @Binds only aliases
 * types and adds no scope. Whether one instance is shared therefore depends on each
 * implementation's own annotations.
 */
package fr.ixvator.domains.jobapplicationspace.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.jobapplicationspace.usecases.GetJobApplicationsUseCase
import fr.ixvator.domains.jobapplicationspace.usecases.GetJobApplicationsUseCaseImpl
import fr.ixvator.domains.jobapplicationspace.usecases.IsProfileCompletionAvailableAsFlowUseCase
import fr.ixvator.domains.jobapplicationspace.usecases.IsProfileCompletionAvailableUseCaseImpl
import fr.ixvator.domains.jobapplicationspace.usecases.SetProfileCompletionAvailableUseCase
import fr.ixvator.domains.jobapplicationspace.usecases.SetProfileCompletionAvailableUseCaseImpl

@InstallIn(SingletonComponent::class)
@Module
internal interface JobApplicationsModule {
    @Binds
    fun bindGetJobApplicationsUseCase(impl: GetJobApplicationsUseCaseImpl): GetJobApplicationsUseCase

    /**
     * The requested type is IsProfileCompletionAvailableAsFlowUseCase, and the implementation
     * class bears a different name. Injecting that interface yields
     * IsProfileCompletionAvailableUseCaseImpl.
     */
    @Binds
    fun bindIsProfileCompletionAvailableUseCase(impl: IsProfileCompletionAvailableUseCaseImpl): IsProfileCompletionAvailableAsFlowUseCase

    @Binds
    fun bindSetProfileCompletionAvailableUseCase(impl: SetProfileCompletionAvailableUseCaseImpl): SetProfileCompletionAvailableUseCase
}
