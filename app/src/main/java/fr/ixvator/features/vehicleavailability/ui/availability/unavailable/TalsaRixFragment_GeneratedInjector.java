/*
 * Declares the Hilt entry point for TalsaRixFragment in the fragment component; the component
 * implements injectTalsaRixFragment to fill that fragment's injected members.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.unavailable;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TalsaRixFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TalsaRixFragment_GeneratedInjector {
  void injectTalsaRixFragment(TalsaRixFragment talsaRixFragment);
}
