/*
 * Declares the fragment-component entry point used to inject a DralaTraErrorFragment.
 */
package fr.ixvator.features.dralatra.ui.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DralaTraErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DralaTraErrorFragment_GeneratedInjector {
  void injectDralaTraErrorFragment(
      DralaTraErrorFragment dralaTraErrorFragment);
}
