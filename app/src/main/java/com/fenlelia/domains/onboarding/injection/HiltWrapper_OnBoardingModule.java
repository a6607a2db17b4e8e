package com.fenlelia.domains.onboarding.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * A generated wrapper to make the @Module accessible to hilt.
 */
@OriginatingElement(
    topLevelClass = OnBoardingModule.class
)
@InstallIn({SingletonComponent.class})
@Module(
    includes = OnBoardingModule.class
)
public final class HiltWrapper_OnBoardingModule {
}
