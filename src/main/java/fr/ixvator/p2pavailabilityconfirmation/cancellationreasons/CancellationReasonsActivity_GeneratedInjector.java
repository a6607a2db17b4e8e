/*
 * Declares a Hilt entry point installed in the activity component. Its single method lets Hilt
 * inject dependencies into a CancellationReasonsActivity's members.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancellationreasons;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CancellationReasonsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CancellationReasonsActivity_GeneratedInjector {
  void injectCancellationReasonsActivity(CancellationReasonsActivity cancellationReasonsActivity);
}
