/*
 * Hilt entry point installed in FragmentComponent; its only method injects a
 * GarnoTecErrorFragment's dependencies from the fragment-level component.
 */
package fr.ixvator.features.garnotec.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GarnoTecErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GarnoTecErrorFragment_GeneratedInjector {
  void injectGarnoTecErrorFragment(
      GarnoTecErrorFragment garnoTecErrorFragment);
}
