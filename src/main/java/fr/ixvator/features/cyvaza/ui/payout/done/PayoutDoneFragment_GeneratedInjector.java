/*
 * Declares the entry point, installed in the fragment component, through which Hilt fills the
 * injected fields of a PayoutDoneFragment.
 */
package fr.ixvator.features.cyvaza.ui.payout.done;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayoutDoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayoutDoneFragment_GeneratedInjector {
  void injectPayoutDoneFragment(PayoutDoneFragment payoutDoneFragment);
}
