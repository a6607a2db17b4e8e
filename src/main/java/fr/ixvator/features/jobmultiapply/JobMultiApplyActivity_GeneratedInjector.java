/*
 * Hilt entry point installed in the activity component; its single method lets Hilt fill a
 * JobMultiApplyActivity's injected members.
 */
package fr.ixvator.features.jobmultiapply;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobMultiApplyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JobMultiApplyActivity_GeneratedInjector {
  void injectJobMultiApplyActivity(JobMultiApplyActivity jobMultiApplyActivity);
}
