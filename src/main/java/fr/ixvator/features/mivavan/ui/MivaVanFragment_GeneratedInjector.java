package fr.ixvator.features.mivavan.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point Hilt uses to inject MivaVanFragment within the fragment component.
 */
@OriginatingElement(
    topLevelClass = MivaVanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MivaVanFragment_GeneratedInjector {
  void injectMivaVanFragment(MivaVanFragment mivaVanFragment);
}
