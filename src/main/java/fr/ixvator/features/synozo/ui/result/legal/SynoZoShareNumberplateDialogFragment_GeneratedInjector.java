/*
 * Declares the Hilt entry point in the FragmentComponent through which a
 * SynoZoShareNumberplateDialogFragment instance receives its dependencies, by passing it to
 * injectSynoZoShareNumberplateDialogFragment.
 */
package fr.ixvator.features.synozo.ui.result.legal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SynoZoShareNumberplateDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SynoZoShareNumberplateDialogFragment_GeneratedInjector {
  void injectSynoZoShareNumberplateDialogFragment(
      SynoZoShareNumberplateDialogFragment synoZoShareNumberplateDialogFragment);
}
