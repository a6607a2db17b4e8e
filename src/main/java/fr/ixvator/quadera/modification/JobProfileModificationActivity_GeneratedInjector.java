/*
 * Declares the Hilt entry point that the ActivityComponent implements. Its method fills the
 * injected members of a JobProfileModificationActivity with that component's bindings.
 */
package fr.ixvator.quadera.modification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobProfileModificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JobProfileModificationActivity_GeneratedInjector {
  void injectJobProfileModificationActivity(
      JobProfileModificationActivity jobProfileModificationActivity);
}
