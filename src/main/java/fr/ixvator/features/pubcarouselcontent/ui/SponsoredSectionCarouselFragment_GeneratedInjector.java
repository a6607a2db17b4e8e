/*
 * Declares the hook through which a SponsoredSectionCarouselFragment gets its fields injected;
 * being installed in FragmentComponent, its dependencies are resolved from the fragment-level
 * component.
 */
package fr.ixvator.features.pubcarouselcontent.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SponsoredSectionCarouselFragment.class
)
public interface SponsoredSectionCarouselFragment_GeneratedInjector {
  void injectSponsoredSectionCarouselFragment(SponsoredSectionCarouselFragment sponsoredSectionCarouselFragment);
}
