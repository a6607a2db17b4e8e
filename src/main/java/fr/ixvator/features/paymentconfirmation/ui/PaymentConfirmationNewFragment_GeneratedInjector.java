/*
 * Declares the method through which the fragment component injects a
 * PaymentConfirmationNewFragment. Calling injectPaymentConfirmationNewFragment on that component
 * fills the fragment's injected members.
 */
package fr.ixvator.features.paymentconfirmation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentConfirmationNewFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PaymentConfirmationNewFragment_GeneratedInjector {
  void injectPaymentConfirmationNewFragment(
      PaymentConfirmationNewFragment paymentConfirmationNewFragment);
}
