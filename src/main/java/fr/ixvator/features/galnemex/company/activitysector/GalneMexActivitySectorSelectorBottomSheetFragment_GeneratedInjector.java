/*
 * Declares the Hilt entry point, installed in the FragmentComponent, through which the
 * activity-sector bottom-sheet fragment receives its injected members. Its single method takes the
 * fragment instance to be filled in.
 */
package fr.ixvator.features.galnemex.company.activitysector;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GalneMexActivitySectorSelectorBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GalneMexActivitySectorSelectorBottomSheetFragment_GeneratedInjector {
  void injectGalneMexActivitySectorSelectorBottomSheetFragment(
      GalneMexActivitySectorSelectorBottomSheetFragment galneMexActivitySectorSelectorBottomSheetFragment);
}
