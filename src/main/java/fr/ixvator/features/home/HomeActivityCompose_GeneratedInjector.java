/*
 * Declares the entry point that the activity component uses to inject HomeActivityCompose. Hilt
 * installs it in ActivityComponent, and its one method takes the activity whose fields are to be
 * filled.
 */
package fr.ixvator.features.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeActivityCompose.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface HomeActivityCompose_GeneratedInjector {
  void injectHomeActivityCompose(HomeActivityCompose homeActivityCompose);
}
