/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method injects
 * a ValtaVoCreateProfileSuccessFragment.
 */
package fr.ixvator.features.dralatra.ui.create.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ValtaVoCreateProfileSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ValtaVoCreateProfileSuccessFragment_GeneratedInjector {
  /**
   * The component implements this method; calling it fills the fragment's injected members.
   */
  void injectValtaVoCreateProfileSuccessFragment(
      ValtaVoCreateProfileSuccessFragment valtaVoCreateProfileSuccessFragment);
}
