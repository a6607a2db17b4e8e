/*
 * Lets the Hilt fragment component inject dependencies into the preview fragment; the component
 * implements this interface, which InstallIn attaches to FragmentComponent.
 */
package fr.ixvator.features.dralatra.ui.create.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ValtaVoCreateProfilePreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ValtaVoCreateProfilePreviewFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from the current fragment component's bindings.
   */
  void injectValtaVoCreateProfilePreviewFragment(
      ValtaVoCreateProfilePreviewFragment valtaVoCreateProfilePreviewFragment);
}
