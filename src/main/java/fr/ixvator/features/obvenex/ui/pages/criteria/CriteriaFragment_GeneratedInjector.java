/*
 * Declares the Hilt entry point, in the fragment component, through which a CriteriaFragment
 * instance receives its field injections.
 */
package fr.ixvator.features.obvenex.ui.pages.criteria;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CriteriaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CriteriaFragment_GeneratedInjector {
  void injectCriteriaFragment(CriteriaFragment criteriaFragment);
}
