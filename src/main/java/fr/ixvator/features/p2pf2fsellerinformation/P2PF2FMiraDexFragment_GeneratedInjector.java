/*
 * Declares the hook through which a fragment-scoped Hilt component fills the injected fields of a
 * P2PF2FMiraDexFragment passed to injectP2PF2FMiraDexFragment.
 */
package fr.ixvator.features.p2pf2fsellerinformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = P2PF2FMiraDexFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface P2PF2FMiraDexFragment_GeneratedInjector {
  void injectP2PF2FMiraDexFragment(P2PF2FMiraDexFragment p2PF2FMiraDexFragment);
}
