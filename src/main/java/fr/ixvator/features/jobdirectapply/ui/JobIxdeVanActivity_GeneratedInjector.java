/*
 * Declares the hook that Hilt's activity component implements to fill this activity's injected
 * members, passing each JobIxdeVanActivity to injectJobIxdeVanActivity.
 */
package fr.ixvator.features.jobdirectapply.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobIxdeVanActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JobIxdeVanActivity_GeneratedInjector {
  void injectJobIxdeVanActivity(JobIxdeVanActivity jobIxdeVanActivity);
}
