/*
 * A Hilt entry point, installed in the fragment component, through which dependencies are injected
 * into SponsoredSectionMapFragment instances.
 */
package fr.ixvator.features.pubmapcontent.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SponsoredSectionMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SponsoredSectionMapFragment_GeneratedInjector {
  void injectSponsoredSectionMapFragment(SponsoredSectionMapFragment sponsoredSectionMapFragment);
}
