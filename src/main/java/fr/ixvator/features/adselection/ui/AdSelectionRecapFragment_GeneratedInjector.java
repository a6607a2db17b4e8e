/*
 * Declares the entry point by which the fragment-level Hilt component injects an
 * AdSelectionRecapFragment; injectAdSelectionRecapFragment receives the fragment whose fields get
 * filled.
 */
package fr.ixvator.features.adselection.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AdSelectionRecapFragment.class
)
public interface AdSelectionRecapFragment_GeneratedInjector {
  void injectAdSelectionRecapFragment(AdSelectionRecapFragment adSelectionRecapFragment);
}
