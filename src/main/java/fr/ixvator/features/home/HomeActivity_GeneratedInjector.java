/*
 * Declares the entry point that the activity component uses to inject HomeActivity. It is
 * installed in ActivityComponent and exposes one method that takes the activity.
 */
package fr.ixvator.features.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
