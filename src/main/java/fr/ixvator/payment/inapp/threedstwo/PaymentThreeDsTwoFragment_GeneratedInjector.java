/*
 * Declares the fragment-scoped hook that Hilt's fragment component implements to fill in the
 * injected members of PaymentThreeDsTwoFragment.
 */
package fr.ixvator.payment.inapp.threedstwo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentThreeDsTwoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentThreeDsTwoFragment_GeneratedInjector {
  /**
   * The component's implementation sets the fragment's injected fields; the fragment must be
   * passed in before anything reads those fields.
   */
  void injectPaymentThreeDsTwoFragment(PaymentThreeDsTwoFragment paymentThreeDsTwoFragment);
}
