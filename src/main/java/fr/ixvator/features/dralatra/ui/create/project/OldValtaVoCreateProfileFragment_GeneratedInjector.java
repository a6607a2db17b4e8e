/*
 * Declares the Hilt entry point that the fragment component implements so that
 * OldValtaVoCreateProfileFragment can receive its dependencies.
 */
package fr.ixvator.features.dralatra.ui.create.project;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OldValtaVoCreateProfileFragment.class
)
@GeneratedEntryPoint
public interface OldValtaVoCreateProfileFragment_GeneratedInjector {
  /**
   * The component fills in the dependencies of the fragment instance passed here.
   */
  void injectOldValtaVoCreateProfileFragment(
      OldValtaVoCreateProfileFragment oldValtaVoCreateProfileFragment);
}
