/*
 * Declares the entry point through which Hilt's FragmentComponent injects a
 * ValtaVoProfessionalStatusBottomSheetFragment; the component implements the single method.
 */
package fr.ixvator.features.dralatra.ui.create.situation.bottomsheet.professional;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ValtaVoProfessionalStatusBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ValtaVoProfessionalStatusBottomSheetFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members in place and returns nothing.
   */
  void injectValtaVoProfessionalStatusBottomSheetFragment(
      ValtaVoProfessionalStatusBottomSheetFragment valtaVoProfessionalStatusBottomSheetFragment);
}
