/*
 * Declares the Hilt entry point that the fragment component implements to supply dependencies to
 * OldValtaVoCreateProfileSituationFragment.
 */
package fr.ixvator.features.dralatra.ui.create.situation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OldValtaVoCreateProfileSituationFragment.class
)
@GeneratedEntryPoint
public interface OldValtaVoCreateProfileSituationFragment_GeneratedInjector {
  /**
   * The component fills in the dependencies of the situation fragment instance passed here.
   */
  void injectOldValtaVoCreateProfileSituationFragment(
      OldValtaVoCreateProfileSituationFragment oldValtaVoCreateProfileSituationFragment);
}
