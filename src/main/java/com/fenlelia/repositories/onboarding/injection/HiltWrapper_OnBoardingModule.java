/*
 * Includes OnBoardingModule and installs it in SingletonComponent, so its bindings, including the
 * onboarding API service, resolve app-wide.
 */
package com.fenlelia.repositories.onboarding.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = com.fenlelia.repositories.onboarding.injection.OnBoardingModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = OnBoardingModule.class
)
public final class HiltWrapper_OnBoardingModule {
}
