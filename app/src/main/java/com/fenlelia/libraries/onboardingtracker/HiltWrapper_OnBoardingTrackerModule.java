/*
 * Registers the bindings of OnBoardingTrackerModule in the application-wide SingletonComponent, by
 * including that module in a Hilt-installed module that has no members of its own.
 */
package com.fenlelia.libraries.onboardingtracker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        OnBoardingTrackerModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = OnBoardingTrackerModule.class
)
public final class HiltWrapper_OnBoardingTrackerModule {
}
