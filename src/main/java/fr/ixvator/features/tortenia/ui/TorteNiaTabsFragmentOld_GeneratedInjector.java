/*
 * Declares the Hilt entry point that the fragment component implements, so that calling
 * injectTorteNiaTabsFragmentOld fills the injected members of the given fragment.
 */
package fr.ixvator.features.tortenia.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TorteNiaTabsFragmentOld.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TorteNiaTabsFragmentOld_GeneratedInjector {
  void injectTorteNiaTabsFragmentOld(TorteNiaTabsFragmentOld torteNiaTabsFragmentOld);
}
