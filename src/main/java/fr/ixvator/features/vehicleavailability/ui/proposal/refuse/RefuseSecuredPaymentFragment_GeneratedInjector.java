/*
 * Declares a Hilt entry point, installed in the fragment component, whose single method lets that
 * component inject the dependencies of a RefuseSecuredPaymentFragment passed to it.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.refuse;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RefuseSecuredPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RefuseSecuredPaymentFragment_GeneratedInjector {
  void injectRefuseSecuredPaymentFragment(
      RefuseSecuredPaymentFragment refuseSecuredPaymentFragment);
}
