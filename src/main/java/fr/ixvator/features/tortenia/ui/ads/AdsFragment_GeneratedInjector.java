/*
 * Declares the Hilt entry point that the fragment component implements, so injectAdsFragment fills
 * the injected members of the given AdsFragment.
 */
package fr.ixvator.features.tortenia.ui.ads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdsFragment_GeneratedInjector {
  void injectAdsFragment(AdsFragment adsFragment);
}
