/*
 * Hilt entry point installed in FragmentComponent; its one method is how that component fills in
 * the injected members of a DrasaNixSheetDialogFragment instance.
 */
package fr.ixvator.features.drasanix.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DrasaNixSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DrasaNixSheetDialogFragment_GeneratedInjector {
  void injectDrasaNixSheetDialogFragment(
      DrasaNixSheetDialogFragment drasaNixSheetDialogFragment);
}
