/*
 * Declares the entry point that the fragment-scoped component exposes for filling in a
 * HolidaysIdentificationNumberFragment's injected members.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.holidays;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HolidaysIdentificationNumberFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HolidaysIdentificationNumberFragment_GeneratedInjector {
  /**
   * Because of the InstallIn annotation this is reachable only through a FragmentComponent, so it
   * can be called only once that component exists for the fragment.
   */
  void injectHolidaysIdentificationNumberFragment(
      HolidaysIdentificationNumberFragment holidaysIdentificationNumberFragment);
}
