/*
 * Hilt entry point installed in the FragmentComponent; its single method is what that component
 * exposes for injecting the members of a PaymentConfirmationMotorsFragment instance.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.motors;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentConfirmationMotorsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentConfirmationMotorsFragment_GeneratedInjector {
  void injectPaymentConfirmationMotorsFragment(
      PaymentConfirmationMotorsFragment paymentConfirmationMotorsFragment);
}
