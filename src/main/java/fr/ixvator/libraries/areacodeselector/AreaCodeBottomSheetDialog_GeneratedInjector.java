/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which
 * AreaCodeBottomSheetDialog receives field injection.
 */
package fr.ixvator.libraries.areacodeselector;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AreaCodeBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AreaCodeBottomSheetDialog_GeneratedInjector {
  /**
   * The fragment component implements this method; calling it fills the dialog's injected members.
   */
  void injectAreaCodeBottomSheetDialog(AreaCodeBottomSheetDialog areaCodeBottomSheetDialog);
}
