/*
 * Declares the entry point through which Hilt's activity component injects
 * PayoutConfirmationActivity, supplying its injected members from bindings installed in that
 * component.
 */
package fr.ixvator.features.cyvaza.ui.payout.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayoutConfirmationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PayoutConfirmationActivity_GeneratedInjector {
  void injectPayoutConfirmationActivity(PayoutConfirmationActivity payoutConfirmationActivity);
}
