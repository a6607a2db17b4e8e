/*
 * Declares a Hilt entry point installed in the fragment component, whose single method injects the
 * members of the TorteNiaTabsFragment it is given.
 */
package fr.ixvator.features.tortenia.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TorteNiaTabsFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface TorteNiaTabsFragment_GeneratedInjector {
  void injectTorteNiaTabsFragment(TorteNiaTabsFragment torteNiaTabsFragment);
}
