/*
 * Hilt entry point in the fragment component, through which the component's implementation fills
 * the injected fields of an EscrowKycStateFragment via injectEscrowKycStateFragment.
 */
package fr.ixvator.kyc.ui.escrow.securepayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EscrowKycStateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EscrowKycStateFragment_GeneratedInjector {
  void injectEscrowKycStateFragment(EscrowKycStateFragment escrowKycStateFragment);
}
