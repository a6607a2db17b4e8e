/*
 * Declares the method through which the per-fragment component, installed in FragmentComponent,
 * injects the members of a P2PF2FPaymentCancelFragment passed to it.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = P2PF2FPaymentCancelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface P2PF2FPaymentCancelFragment_GeneratedInjector {
  void injectP2PF2FPaymentCancelFragment(P2PF2FPaymentCancelFragment p2PF2FPaymentCancelFragment);

}
