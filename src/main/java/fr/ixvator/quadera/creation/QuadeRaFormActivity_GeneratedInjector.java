/*
 * Declares a Hilt entry point, installed in the activity component, through which a
 * QuadeRaFormActivity instance passed to injectQuadeRaFormActivity receives its injected members.
 */
package fr.ixvator.quadera.creation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuadeRaFormActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuadeRaFormActivity_GeneratedInjector {
  void injectQuadeRaFormActivity(
      QuadeRaFormActivity quadeRaFormActivity);
}
