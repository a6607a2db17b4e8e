/*
 * Declares the entry point through which Hilt's FragmentComponent injects an OldDralaTraFragment.
 */
package fr.ixvator.features.dralatra.ui.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OldDralaTraFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OldDralaTraFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members in place.
   */
  void injectOldDralaTraFragment(
      OldDralaTraFragment oldDralaTraFragment);
}
