/*
 * Hilt entry point in the fragment component through which an AdViewErrorFragment receives its
 * injected fields.
 */
package fr.ixvator.features.adview.container;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AdViewErrorFragment.class
)
public interface AdViewErrorFragment_GeneratedInjector {
  void injectAdViewErrorFragment(AdViewErrorFragment adViewErrorFragment);
}
