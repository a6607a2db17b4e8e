/*
 * Includes OnBoardingModule in a module installed in SingletonComponent, so Hilt offers its
 * bindings for the application's whole lifetime.
 */
package com.fenlelia.features.onboarding.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        OnBoardingModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = OnBoardingModule.class
)
public final class HiltWrapper_OnBoardingModule {
}
