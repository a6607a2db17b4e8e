/*
 * Lets the Hilt fragment component inject dependencies into the project fragment; the component
 * implements this interface, which InstallIn attaches to FragmentComponent.
 */
package fr.ixvator.features.dralatra.ui.create.project;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ValtaVoCreateProfileProjectFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ValtaVoCreateProfileProjectFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from the current fragment component's bindings.
   */
  void injectValtaVoCreateProfileProjectFragment(
      ValtaVoCreateProfileProjectFragment valtaVoCreateProfileProjectFragment);
}
