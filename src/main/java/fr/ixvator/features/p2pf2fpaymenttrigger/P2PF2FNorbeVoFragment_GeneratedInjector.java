/*
 * Declares the method through which the per-fragment component, installed in FragmentComponent,
 * injects the members of a P2PF2FNorbeVoFragment passed to it.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = P2PF2FNorbeVoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface P2PF2FNorbeVoFragment_GeneratedInjector {
  void injectP2PF2FNorbeVoFragment(P2PF2FNorbeVoFragment p2PF2FNorbeVoFragment);

}
