/*
 * Hilt module installed in the singleton component that binds OnBoardingNavigatorImpl as the
 * implementation of OnBoardingNavigator, so injecting the interface yields that class.
 */
package com.fenlelia.features.onboarding.injection

import com.fenlelia.features.onboarding.navigation.OnBoardingNavigator
import com.fenlelia.features.onboarding.navigation.OnBoardingNavigatorImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class OnBoardingModule {

    @Binds
    abstract fun bindNavigator(impl: OnBoardingNavigatorImpl): OnBoardingNavigator
}
