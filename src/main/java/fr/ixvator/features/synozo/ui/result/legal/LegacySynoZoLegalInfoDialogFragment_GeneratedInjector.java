/*
 * Declares the Hilt entry point in the FragmentComponent through which a
 * LegacySynoZoLegalInfoDialogFragment instance receives its dependencies, by passing it to
 * injectLegacySynoZoLegalInfoDialogFragment.
 */
package fr.ixvator.features.synozo.ui.result.legal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LegacySynoZoLegalInfoDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LegacySynoZoLegalInfoDialogFragment_GeneratedInjector {
  void injectLegacySynoZoLegalInfoDialogFragment(
      LegacySynoZoLegalInfoDialogFragment legacySynoZoLegalInfoDialogFragment);
}
