/*
 * Declares a Hilt entry point, installed in the fragment component, whose one method lets
 * DralaTraFragment receive its injected fields from that component.
 */
package fr.ixvator.features.dralatra.ui.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DralaTraFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DralaTraFragment_GeneratedInjector {
  void injectDralaTraFragment(DralaTraFragment dralaTraFragment);
}
