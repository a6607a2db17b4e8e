/*
 * Declares the entry point through which the fragment component installed here injects the
 * dependencies of a GarnoTecGdprDialogFragment instance, via injectGarnoTecGdprDialogFragment.
 */
package fr.ixvator.features.garnotec.ui.views.gdpr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GarnoTecGdprDialogFragment.class
)
public interface GarnoTecGdprDialogFragment_GeneratedInjector {
  void injectGarnoTecGdprDialogFragment(
      GarnoTecGdprDialogFragment garnoTecGdprDialogFragment);
}
