/*
 * Entry point installed in the activity component so that component can inject
 * RightAndObligationActivity; calling its one method with an activity fills that activity's
 * injected members.
 */
package fr.ixvator.features.dorbenex.rightsobligations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RightAndObligationActivity.class
)
public interface RightAndObligationActivity_GeneratedInjector {
  void injectRightAndObligationActivity(RightAndObligationActivity rightAndObligationActivity);
}
