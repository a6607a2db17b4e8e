/*
 * Hilt entry point installed in the fragment component, through which the component fills the
 * fields of the MivaVanAdsFragment handed to injectMivaVanAdsFragment.
 */
package fr.ixvator.features.bookmarks.ui.mivavan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MivaVanAdsFragment.class
)
public interface MivaVanAdsFragment_GeneratedInjector {
  void injectMivaVanAdsFragment(MivaVanAdsFragment mivaVanAdsFragment);
}
