/*
 * Declares the entry point through which the fragment component installed here injects the
 * dependencies of a GarnoTecResultFragment instance, via injectGarnoTecResultFragment.
 */
package fr.ixvator.features.garnotec.ui.results;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GarnoTecResultFragment.class
)
public interface GarnoTecResultFragment_GeneratedInjector {
  void injectGarnoTecResultFragment(
      GarnoTecResultFragment garnoTecResultFragment);
}
