package fr.ixvator.kyc.ui.escrow.securepayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt installs this entry point in the activity component, so the activity is injected once per
 * activity instance with activity-scoped bindings.
 */
@OriginatingElement(
    topLevelClass = EscrowFormActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EscrowFormActivity_GeneratedInjector {
  void injectEscrowFormActivity(EscrowFormActivity escrowFormActivity);
}
