/*
 * Hilt module in the singleton component that supplies ProfileSummaryUseCaseImpl wherever
 * ProfileSummaryUseCase is injected.
 */
package com.fenlelia.domains.profilesummaryusecase.injection

import com.fenlelia.domains.profilesummaryusecase.ProfileSummaryUseCase
import com.fenlelia.domains.profilesummaryusecase.ProfileSummaryUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * All the UseCase Injection.
 */
@Module
@InstallIn(SingletonComponent::class)
interface ProfileSummaryModule {

    /**
     * This abstract binding builds nothing itself, so Dagger must be able to construct the impl
     * elsewhere.
     */
    @Binds
    fun bindUseCase(impl: ProfileSummaryUseCaseImpl): ProfileSummaryUseCase
}
