/*
 * Declares the hook through which a SponsoredSectionFormFragment gets its fields injected;
 * installed in FragmentComponent, so its dependencies come from the fragment-level component.
 */
package fr.ixvator.features.pubformcontent.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SponsoredSectionFormFragment.class
)
public interface SponsoredSectionFormFragment_GeneratedInjector {
  void injectSponsoredSectionFormFragment(
      SponsoredSectionFormFragment sponsoredSectionFormFragment);
}
