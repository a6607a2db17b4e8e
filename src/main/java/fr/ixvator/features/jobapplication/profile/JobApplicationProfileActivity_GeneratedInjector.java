/*
 * Declares the entry point that Hilt's activity component implements, so that
 * JobApplicationProfileActivity can have its injected fields set.
 */
package fr.ixvator.features.jobapplication.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobApplicationProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JobApplicationProfileActivity_GeneratedInjector {
  /**
   * Takes the activity whose injected members are to be filled.
   */
  void injectJobApplicationProfileActivity(
      JobApplicationProfileActivity jobApplicationProfileActivity);
}
