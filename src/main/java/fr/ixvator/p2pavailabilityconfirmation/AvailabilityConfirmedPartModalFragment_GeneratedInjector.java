/*
 * Hilt entry point installed in the fragment component: the generated component implements this
 * interface and uses the method to fill AvailabilityConfirmedPartModalFragment's injected members,
 * while OriginatingElement links this interface back to that fragment.
 */
package fr.ixvator.p2pavailabilityconfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AvailabilityConfirmedPartModalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AvailabilityConfirmedPartModalFragment_GeneratedInjector {
  void injectAvailabilityConfirmedPartModalFragment(
      AvailabilityConfirmedPartModalFragment availabilityConfirmedPartModalFragment);
}
