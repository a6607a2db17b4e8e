/*
 * Registers the bindings of SplashScreenModule in the application-wide singleton component by
 * including that module in a Hilt module installed there.
 */
package fr.ixvator.features.splashscreen.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = SplashScreenModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SplashScreenModule.class
)
public final class HiltWrapper_SplashScreenModule {
}
