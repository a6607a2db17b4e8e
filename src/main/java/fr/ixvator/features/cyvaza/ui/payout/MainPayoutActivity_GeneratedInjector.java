/*
 * Declares the entry point through which Hilt's activity component injects MainPayoutActivity,
 * filling its injected members from that component's bindings.
 */
package fr.ixvator.features.cyvaza.ui.payout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainPayoutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainPayoutActivity_GeneratedInjector {
  void injectMainPayoutActivity(MainPayoutActivity mainPayoutActivity);
}
