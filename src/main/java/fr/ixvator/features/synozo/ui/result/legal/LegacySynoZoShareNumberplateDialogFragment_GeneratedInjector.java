/*
 * Declares the Hilt entry point in the FragmentComponent through which a
 * LegacySynoZoShareNumberplateDialogFragment instance receives its dependencies, by passing it to
 * injectLegacySynoZoShareNumberplateDialogFragment.
 */
package fr.ixvator.features.synozo.ui.result.legal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LegacySynoZoShareNumberplateDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LegacySynoZoShareNumberplateDialogFragment_GeneratedInjector {
  void injectLegacySynoZoShareNumberplateDialogFragment(
      LegacySynoZoShareNumberplateDialogFragment legacySynoZoShareNumberplateDialogFragment);
}
