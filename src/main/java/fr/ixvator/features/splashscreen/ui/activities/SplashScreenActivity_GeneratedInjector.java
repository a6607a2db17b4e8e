/*
 * Declares the Hilt entry point that the activity component uses to inject the dependencies of a
 * SplashScreenActivity.
 */
package fr.ixvator.features.splashscreen.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashScreenActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface SplashScreenActivity_GeneratedInjector {
  // Fills the injected members of the given activity from the activity component's bindings.
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
