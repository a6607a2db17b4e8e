/*
 * Hilt entry point in the activity component through which a CancellationReasonsNextFlowActivity
 * has its injected fields filled, via the one method taking that activity.
 */
package fr.ixvator.features.p2pcancellationreason;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CancellationReasonsNextFlowActivity.class
)
@GeneratedEntryPoint
public interface CancellationReasonsNextFlowActivity_GeneratedInjector {
  void injectCancellationReasonsNextFlowActivity(
      CancellationReasonsNextFlowActivity cancellationReasonsNextFlowActivity);
}
