/*
 * Declares the Hilt entry point in the FragmentComponent through which a
 * SynoZoLegalInfoDialogFragment instance receives its dependencies, by passing it to
 * injectSynoZoLegalInfoDialogFragment.
 */
package fr.ixvator.features.synozo.ui.result.legal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SynoZoLegalInfoDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SynoZoLegalInfoDialogFragment_GeneratedInjector {
  void injectSynoZoLegalInfoDialogFragment(
      SynoZoLegalInfoDialogFragment synoZoLegalInfoDialogFragment);
}
