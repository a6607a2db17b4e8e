/*
 * Declares the method that Hilt's fragment component uses to inject LegacySynoZoNoResultFragment;
 * calling it fills the fragment's injected fields, such as adDepositNavigator.
 */
package fr.ixvator.features.synozo.ui.noresult;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects
 * LegacySynoZoNoResultFragment.
 */
@OriginatingElement(
    topLevelClass = LegacySynoZoNoResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LegacySynoZoNoResultFragment_GeneratedInjector {
  void injectLegacySynoZoNoResultFragment(
      LegacySynoZoNoResultFragment legacySynoZoNoResultFragment);
}
