/*
 * Declares the entry point through which the fragment component injects an AdCarouselFragmentOld;
 * its one method fills that fragment's injected fields.
 */
package fr.ixvator.libraries.landingdesign.adcarouselview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AdCarouselFragmentOld.class
)
public interface AdCarouselFragmentOld_GeneratedInjector {
  void injectAdCarouselFragmentOld(AdCarouselFragmentOld adCarouselFragment);
}
