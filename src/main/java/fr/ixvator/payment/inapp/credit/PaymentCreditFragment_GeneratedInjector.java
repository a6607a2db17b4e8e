/*
 * Declares the Hilt entry point, installed in FragmentComponent, that injects the fields of a
 * PaymentCreditFragment instance.
 */
package fr.ixvator.payment.inapp.credit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentCreditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentCreditFragment_GeneratedInjector {
  void injectPaymentCreditFragment(PaymentCreditFragment paymentCreditFragment);
}
