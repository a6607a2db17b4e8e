/*
 * Declares a Hilt entry point, installed in the fragment component, whose single method lets that
 * component inject the dependencies of a ProposeSecuredPaymentFragment passed to it.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProposeSecuredPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProposeSecuredPaymentFragment_GeneratedInjector {
  void injectProposeSecuredPaymentFragment(ProposeSecuredPaymentFragment proposeSecuredPaymentFragment);
}
