package fr.ixvator.features.garnotec.ui.views.gdpr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component through which
 * GarnoTecGdprDialogLegacyFragment receives its injected members.
 */
@OriginatingElement(
    topLevelClass = GarnoTecGdprDialogLegacyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GarnoTecGdprDialogLegacyFragment_GeneratedInjector {
  void injectGarnoTecGdprDialogLegacyFragment(
      GarnoTecGdprDialogLegacyFragment garnoTecGdprDialogLegacyFragment);
}
