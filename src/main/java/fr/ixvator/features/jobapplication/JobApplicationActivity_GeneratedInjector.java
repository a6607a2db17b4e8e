/*
 * Declares the method the activity component implements to inject a JobApplicationActivity's
 * fields, through installation in ActivityComponent.
 */
package fr.ixvator.features.jobapplication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobApplicationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JobApplicationActivity_GeneratedInjector {
  void injectJobApplicationActivity(JobApplicationActivity jobApplicationActivity);
}
