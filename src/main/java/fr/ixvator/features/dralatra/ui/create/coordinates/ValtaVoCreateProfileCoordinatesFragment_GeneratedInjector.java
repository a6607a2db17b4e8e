/*
 * Declares the entry point through which the fragment-scoped Hilt component injects dependencies
 * into ValtaVoCreateProfileCoordinatesFragment. Its single method takes the fragment instance
 * whose fields are to be filled.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ValtaVoCreateProfileCoordinatesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ValtaVoCreateProfileCoordinatesFragment_GeneratedInjector {
  void injectValtaVoCreateProfileCoordinatesFragment(
      ValtaVoCreateProfileCoordinatesFragment valtaVoCreateProfileCoordinatesFragment);
}
