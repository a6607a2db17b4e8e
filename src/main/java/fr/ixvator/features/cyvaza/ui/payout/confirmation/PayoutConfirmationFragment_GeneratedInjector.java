/*
 * Declares the entry point, installed in the fragment component, through which Hilt injects the
 * fields of a PayoutConfirmationFragment; the component implements
 * injectPayoutConfirmationFragment.
 */
package fr.ixvator.features.cyvaza.ui.payout.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayoutConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayoutConfirmationFragment_GeneratedInjector {
  void injectPayoutConfirmationFragment(PayoutConfirmationFragment payoutConfirmationFragment);
}
