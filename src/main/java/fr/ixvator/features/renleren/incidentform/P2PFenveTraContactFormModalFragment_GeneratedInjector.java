/*
 * Declares the Hilt entry point installed in the FragmentComponent, whose single method lets that
 * component inject the members of a P2PFenveTraContactFormModalFragment.
 */
package fr.ixvator.features.renleren.incidentform;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = P2PFenveTraContactFormModalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface P2PFenveTraContactFormModalFragment_GeneratedInjector {
  /**
   * Takes the fragment instance itself; the component writes its dependencies into that object's
   * injected fields.
   */
  void injectP2PFenveTraContactFormModalFragment(
      P2PFenveTraContactFormModalFragment p2PFenveTraContactFormModalFragment);
}
