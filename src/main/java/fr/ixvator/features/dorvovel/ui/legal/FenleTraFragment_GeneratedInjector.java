package fr.ixvator.features.dorvovel.ui.legal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects FenleTraFragment; it is installed in
 * FragmentComponent, so it is only reachable from a fragment scope.
 */
@OriginatingElement(
    topLevelClass = FenleTraFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FenleTraFragment_GeneratedInjector {
  void injectFenleTraFragment(FenleTraFragment fenleTraFragment);
}
