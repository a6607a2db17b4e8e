/*
 * Entry point in the fragment component through which the component injects members into
 * LegacySynoZoMatchResultFragment.
 */
package fr.ixvator.features.synozo.ui.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LegacySynoZoMatchResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LegacySynoZoMatchResultFragment_GeneratedInjector {
  /**
   * The component calls this with the fragment instance to fill in that fragment's injected
   * members.
   */
  void injectLegacySynoZoMatchResultFragment(
      LegacySynoZoMatchResultFragment legacySynoZoMatchResultFragment);
}
