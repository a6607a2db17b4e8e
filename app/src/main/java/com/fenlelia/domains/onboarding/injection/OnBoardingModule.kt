/*
 * Maps four onboarding use-case interfaces to their implementations, so Hilt can inject the
 * interface type anywhere in the singleton graph. The @Binds methods are abstract and are never
 * called by app code.
 */
package com.fenlelia.domains.onboarding.injection

import com.fenlelia.domains.onboarding.GetFilteredOnBoardingListUseCase
import com.fenlelia.domains.onboarding.GetFilteredOnBoardingListUseCaseImpl
import com.fenlelia.domains.onboarding.MarkOnBoardingAsSeenUseCase
import com.fenlelia.domains.onboarding.MarkOnBoardingAsSeenUseCaseImpl
import com.fenlelia.domains.onboarding.OnBoardingUseCase
import com.fenlelia.domains.onboarding.OnBoardingUseCaseImpl
import com.fenlelia.domains.onboarding.RefreshOnBoardingIfExpiredUseCase
import com.fenlelia.domains.onboarding.RefreshOnBoardingIfExpiredUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module to bind onBoarding Domain related use cases.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface OnBoardingModule {

    @Binds
    fun bindOnBoardingUseCase(
        impl: OnBoardingUseCaseImpl
    ): OnBoardingUseCase

    /**
     * The method name drops "Get"; Dagger keys bindings on the parameter and return types, so the
     * name has no effect.
     */
    @Binds
    fun bindFilterOnBoardingListUseCase(
        impl: GetFilteredOnBoardingListUseCaseImpl
    ): GetFilteredOnBoardingListUseCase

    @Binds
    fun bindMarkOnBoardingAsSeenUseCase(
        impl: MarkOnBoardingAsSeenUseCaseImpl
    ): MarkOnBoardingAsSeenUseCase

    @Binds
    fun bindRefreshOnBoardingIfExpiredUseCase(
        impl: RefreshOnBoardingIfExpiredUseCaseImpl
    ): RefreshOnBoardingIfExpiredUseCase
}
