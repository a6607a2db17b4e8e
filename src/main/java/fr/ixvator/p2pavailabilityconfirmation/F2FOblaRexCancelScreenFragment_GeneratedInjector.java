/*
 * Hilt entry point in the fragment component that the generated component implements; calling the
 * method injects the dependencies of F2FOblaRexCancelScreenFragment, the fragment named in
 * OriginatingElement.
 */
package fr.ixvator.p2pavailabilityconfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = F2FOblaRexCancelScreenFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface F2FOblaRexCancelScreenFragment_GeneratedInjector {
  void injectF2FOblaRexCancelScreenFragment(
      F2FOblaRexCancelScreenFragment f2FOblaRexCancelScreenFragment);
}
