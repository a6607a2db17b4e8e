/*
 * Declares the fragment-scoped hook that Hilt's fragment component implements to fill in the
 * injected members of PaymentThreeDsFragment.
 */
package fr.ixvator.payment.inapp.threeds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentThreeDsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentThreeDsFragment_GeneratedInjector {
  /**
   * The component's implementation sets the fragment's injected fields; the fragment must be
   * passed in before anything reads those fields.
   */
  void injectPaymentThreeDsFragment(PaymentThreeDsFragment paymentThreeDsFragment);
}
