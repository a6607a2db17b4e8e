/*
 * Declares a Hilt entry point, installed in the fragment component, through which
 * FullScreenNoResultFragment receives its injected members by a call to the single inject method.
 */
package fr.ixvator.search.noresults;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FullScreenNoResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FullScreenNoResultFragment_GeneratedInjector {
  void injectFullScreenNoResultFragment(FullScreenNoResultFragment fullScreenNoResultFragment);
}
