/*
 * Declares the fragment-level Hilt entry point for AdSelectionSingleAdFragment; calling
 * injectAdSelectionSingleAdFragment fills its adViewNavigator field, the one member its members
 * injector writes.
 */
package fr.ixvator.features.adselection.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AdSelectionSingleAdFragment.class
)
public interface AdSelectionSingleAdFragment_GeneratedInjector {
  void injectAdSelectionSingleAdFragment(AdSelectionSingleAdFragment adSelectionSingleAdFragment);
}
