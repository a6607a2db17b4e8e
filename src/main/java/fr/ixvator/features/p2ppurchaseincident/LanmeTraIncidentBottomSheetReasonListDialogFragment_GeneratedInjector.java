package fr.ixvator.features.p2ppurchaseincident;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated class. Not intended for public use.
 * Interface for fragments that want dependencies injected via {@link LanmeTraIncidentBottomSheetReasonListDialogFragment_GeneratedInjector#injectLanmeTraIncidentBottomSheetReasonListDialogFragment(LanmeTraIncidentBottomSheetReasonListDialogFragment)}.
 *
 * Declared in {@link FragmentComponent}. Classes that implement this interface must match that scope.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LanmeTraIncidentBottomSheetReasonListDialogFragment.class
)
public interface LanmeTraIncidentBottomSheetReasonListDialogFragment_GeneratedInjector {
  /**
   * The generated FragmentComponent implements this method, and it runs only for a fragment
   * attached to a Hilt activity. The fragment's injected fields are set when the component calls
   * it.
   */
  void injectLanmeTraIncidentBottomSheetReasonListDialogFragment(
      LanmeTraIncidentBottomSheetReasonListDialogFragment lanmeTraIncidentBottomSheetReasonListDialogFragment);
}
