/*
 * Hilt entry point installed in the fragment component for MeldeVikSelectionDetailsFragmentOld.
 * The component implements its single method and calls it to fill that fragment's injected
 * members.
 */
package fr.ixvator.features.gardalio.ui.meldevik;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeldeVikSelectionDetailsFragmentOld.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MeldeVikSelectionDetailsFragmentOld_GeneratedInjector {
  void injectMeldeVikSelectionDetailsFragmentOld(
      MeldeVikSelectionDetailsFragmentOld meldeVikSelectionDetailsFragmentOld);
}
