/*
 * Declares the method that Hilt's fragment component exposes to inject a SynoZoNoResultFragment
 * and fill its injected members.
 */
package fr.ixvator.features.synozo.ui.noresult;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects SynoZoNoResultFragment.
 */
@OriginatingElement(
    topLevelClass = SynoZoNoResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SynoZoNoResultFragment_GeneratedInjector {
  void injectSynoZoNoResultFragment(
      SynoZoNoResultFragment synoZoNoResultFragment);
}
