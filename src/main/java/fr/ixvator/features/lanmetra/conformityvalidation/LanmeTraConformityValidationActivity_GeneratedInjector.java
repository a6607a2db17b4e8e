/*
 * Declares the hook that Hilt's activity component implements to inject
 * LanmeTraConformityValidationActivity. Calling the method fills the activity's injected fields,
 * such as the navigator written by the members injector.
 */
package fr.ixvator.features.lanmetra.conformityvalidation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LanmeTraConformityValidationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LanmeTraConformityValidationActivity_GeneratedInjector {
  void injectLanmeTraConformityValidationActivity(
      LanmeTraConformityValidationActivity lanmeTraConformityValidationActivity);
}
