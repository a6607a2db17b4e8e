/*
 * Declares the entry point through which Hilt's fragment component injects
 * SynoZoProMatchResultFragment, filling its injected members from bindings available in that
 * component.
 */
package fr.ixvator.features.synozo.ui.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SynoZoProMatchResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SynoZoProMatchResultFragment_GeneratedInjector {
  void injectSynoZoProMatchResultFragment(
      SynoZoProMatchResultFragment synoZoProMatchResultFragment);
}
