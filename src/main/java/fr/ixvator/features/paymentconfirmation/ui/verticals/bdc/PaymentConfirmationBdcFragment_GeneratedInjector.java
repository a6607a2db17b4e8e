/*
 * Hilt entry point installed in the FragmentComponent; its single method is what that component
 * exposes for injecting the members of a PaymentConfirmationBdcFragment instance.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.bdc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentConfirmationBdcFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentConfirmationBdcFragment_GeneratedInjector {
  void injectPaymentConfirmationBdcFragment(
      PaymentConfirmationBdcFragment paymentConfirmationBdcFragment);
}
