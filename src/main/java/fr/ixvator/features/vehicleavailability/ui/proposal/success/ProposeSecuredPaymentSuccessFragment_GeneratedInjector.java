/*
 * Declares the member-injection entry point that the fragment component implements, so a
 * ProposeSecuredPaymentSuccessFragment can have its injected fields filled in.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProposeSecuredPaymentSuccessFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ProposeSecuredPaymentSuccessFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members in place.
   */
  void injectProposeSecuredPaymentSuccessFragment(
      ProposeSecuredPaymentSuccessFragment proposeSecuredPaymentSuccessFragment);
}
