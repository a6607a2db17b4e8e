/*
 * Declares the entry point through which Hilt's FragmentComponent injects a
 * ValtaVoAdditionalIncomeTypeBottomSheetFragment; the component implements the single method.
 */
package fr.ixvator.features.dralatra.ui.create.situation.bottomsheet.additionalincometype;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ValtaVoAdditionalIncomeTypeBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ValtaVoAdditionalIncomeTypeBottomSheetFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members in place and returns nothing.
   */
  void injectValtaVoAdditionalIncomeTypeBottomSheetFragment(
      ValtaVoAdditionalIncomeTypeBottomSheetFragment valtaVoAdditionalIncomeTypeBottomSheetFragment);
}
