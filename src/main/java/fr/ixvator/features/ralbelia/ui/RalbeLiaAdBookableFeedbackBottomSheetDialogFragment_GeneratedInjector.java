/*
 * Hilt installs this interface into FragmentComponent, which gives that component a method that
 * performs field injection on a RalbeLiaAdBookableFeedbackBottomSheetDialogFragment passed to it.
 */
package fr.ixvator.features.ralbelia.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RalbeLiaAdBookableFeedbackBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RalbeLiaAdBookableFeedbackBottomSheetDialogFragment_GeneratedInjector {
  void injectRalbeLiaAdBookableFeedbackBottomSheetDialogFragment(
      RalbeLiaAdBookableFeedbackBottomSheetDialogFragment ralbeLiaAdBookableFeedbackBottomSheetDialogFragment);
}
