/*
 * Declares the Hilt entry point through which the fragment component injects a
 * LanmeTraConformityValidationFragment; its single method receives the fragment and sets its
 * injected members.
 */
package fr.ixvator.features.lanmetra.conformityvalidation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LanmeTraConformityValidationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LanmeTraConformityValidationFragment_GeneratedInjector {
  void injectLanmeTraConformityValidationFragment(
      LanmeTraConformityValidationFragment lanmeTraConformityValidationFragment);
}
