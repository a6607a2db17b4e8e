/*
 * Hilt bindings in the singleton component that expose the internal implementations through their
 * public interfaces, so callers inject OnBoardingTracker or OnBoardingSliderTracker.
 */
package com.fenlelia.libraries.onboardingtracker

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface OnBoardingTrackerModule {

    @Binds
    fun bindsOnBoardingTracker(
        impl: OnBoardingTrackerImpl,
    ): OnBoardingTracker

    @Binds
    fun bindsOnBoardingSliderTracker(
        impl: OnBoardingSliderTrackerImpl,
    ): OnBoardingSliderTracker
}
