/*
 * Declares an entry point installed in Hilt's FragmentComponent; its only method lets that
 * component fill the injectable fields of a MivaVanAdsComposeFragment.
 */
package fr.ixvator.features.bookmarks.ui.mivavan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MivaVanAdsComposeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MivaVanAdsComposeFragment_GeneratedInjector {
  void injectMivaVanAdsComposeFragment(MivaVanAdsComposeFragment fragment);
}
