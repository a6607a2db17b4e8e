/*
 * Declares the hook through which a fragment-scoped Hilt component fills the injected fields of a
 * PaymentCancelFragment passed to injectPaymentCancelFragment.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentCancelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentCancelFragment_GeneratedInjector {
  void injectPaymentCancelFragment(PaymentCancelFragment paymentCancelFragment);
}
