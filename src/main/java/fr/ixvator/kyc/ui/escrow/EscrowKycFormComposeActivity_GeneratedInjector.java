/*
 * Hilt entry point in the activity component; the component's implementation calls
 * injectEscrowKycFormComposeActivity to fill the injected fields of an
 * EscrowKycFormComposeActivity.
 */
package fr.ixvator.kyc.ui.escrow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EscrowKycFormComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EscrowKycFormComposeActivity_GeneratedInjector {
  void injectEscrowKycFormComposeActivity(
      EscrowKycFormComposeActivity escrowKycFormComposeActivity);
}
