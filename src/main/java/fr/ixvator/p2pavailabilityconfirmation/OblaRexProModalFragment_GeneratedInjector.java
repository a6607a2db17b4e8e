/*
 * Declares the member-injection entry point for OblaRexProModalFragment in the fragment component,
 * which implements injectOblaRexProModalFragment to fill that fragment's injected fields.
 */
package fr.ixvator.p2pavailabilityconfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OblaRexProModalFragment.class
)
public interface OblaRexProModalFragment_GeneratedInjector {
  void injectOblaRexProModalFragment(
      OblaRexProModalFragment oblaRexProModalFragment);
}
