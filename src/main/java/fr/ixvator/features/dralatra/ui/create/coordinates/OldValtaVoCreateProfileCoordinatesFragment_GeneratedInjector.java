/*
 * Declares an entry point installed in the fragment component, through which Hilt injects the
 * fields of an OldValtaVoCreateProfileCoordinatesFragment.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OldValtaVoCreateProfileCoordinatesFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OldValtaVoCreateProfileCoordinatesFragment_GeneratedInjector {
  /**
   * Implemented by the fragment component; the call hands the fragment over so its injected fields
   * get set.
   */
  void injectOldValtaVoCreateProfileCoordinatesFragment(
      OldValtaVoCreateProfileCoordinatesFragment oldValtaVoCreateProfileCoordinatesFragment);
}
