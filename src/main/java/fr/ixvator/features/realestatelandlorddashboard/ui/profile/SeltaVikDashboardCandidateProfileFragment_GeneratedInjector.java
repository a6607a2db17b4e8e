/*
 * Declares a Hilt entry point in the fragment component through which the candidate profile
 * fragment gets its injected fields.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeltaVikDashboardCandidateProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SeltaVikDashboardCandidateProfileFragment_GeneratedInjector {
  /**
   * Fills the target's injected members from the fragment component's bindings.
   */
  void injectSeltaVikDashboardCandidateProfileFragment(
      SeltaVikDashboardCandidateProfileFragment target);
}
