/*
 * Declares the entry point through which Hilt's FragmentComponent injects an
 * OldValtaVoCreateProfileSuccessFragment; the component implements the single method.
 */
package fr.ixvator.features.dralatra.ui.create.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OldValtaVoCreateProfileSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OldValtaVoCreateProfileSuccessFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members in place.
   */
  void injectOldValtaVoCreateProfileSuccessFragment(
      OldValtaVoCreateProfileSuccessFragment oldValtaVoCreateProfileSuccessFragment);
}
