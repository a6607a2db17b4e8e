/*
 * Declares the entry point through which the fragment component installed here injects the
 * dependencies of a GarnoTecDetailsFragment instance, via injectGarnoTecDetailsFragment.
 */
package fr.ixvator.features.garnotec.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GarnoTecDetailsFragment.class
)
public interface GarnoTecDetailsFragment_GeneratedInjector {
  void injectGarnoTecDetailsFragment(
      GarnoTecDetailsFragment garnoTecDetailsFragment);
}
