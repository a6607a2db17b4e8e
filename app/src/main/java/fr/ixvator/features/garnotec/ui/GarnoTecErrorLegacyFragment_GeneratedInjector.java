package fr.ixvator.features.garnotec.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component through which GarnoTecErrorLegacyFragment
 * receives its injected members.
 */
@OriginatingElement(
    topLevelClass = GarnoTecErrorLegacyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GarnoTecErrorLegacyFragment_GeneratedInjector {
  void injectGarnoTecErrorLegacyFragment(
      GarnoTecErrorLegacyFragment garnoTecErrorLegacyFragment);
}
