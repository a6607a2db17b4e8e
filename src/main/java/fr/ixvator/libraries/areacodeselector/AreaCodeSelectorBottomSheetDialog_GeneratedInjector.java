/*
 * Declares the Hilt entry point in the fragment component through which an
 * AreaCodeSelectorBottomSheetDialog receives its injected members.
 */
package fr.ixvator.libraries.areacodeselector;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AreaCodeSelectorBottomSheetDialog.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface AreaCodeSelectorBottomSheetDialog_GeneratedInjector {
  void injectAreaCodeSelectorBottomSheetDialog(
      AreaCodeSelectorBottomSheetDialog areaCodeSelectorBottomSheetDialog);
}
