/*
 * Hilt entry point installed in the activity component, through which the component fills the
 * injected fields of a CancellationReasonsActivity via its single method.
 */
package fr.ixvator.features.p2pcancellationreason;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CancellationReasonsActivity.class
)
@GeneratedEntryPoint
public interface CancellationReasonsActivity_GeneratedInjector {
  void injectCancellationReasonsActivity(CancellationReasonsActivity cancellationReasonsActivity);
}
