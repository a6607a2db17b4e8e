/*
 * Declares the entry point Hilt uses to inject the members of DralaTraIncentiveFragment; being
 * installed in FragmentComponent, those members come from the fragment-level component.
 */
package fr.ixvator.features.dralatra.ui.incentive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DralaTraIncentiveFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DralaTraIncentiveFragment_GeneratedInjector {
  void injectDralaTraIncentiveFragment(
      DralaTraIncentiveFragment dralaTraIncentiveFragment);
}
