/*
 * Hilt entry point installed in the FragmentComponent; its single method is how that component
 * injects the members of a PaymentConfirmationDefaultFragment instance.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentConfirmationDefaultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentConfirmationDefaultFragment_GeneratedInjector {
  void injectPaymentConfirmationDefaultFragment(PaymentConfirmationDefaultFragment paymentConfirmationDefaultFragment);
}
