/*
 * Declares the entry point through which Hilt's FragmentComponent injects an
 * OldDralaTraErrorFragment.
 */
package fr.ixvator.features.dralatra.ui.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OldDralaTraErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OldDralaTraErrorFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members in place.
   */
  void injectOldDralaTraErrorFragment(
      OldDralaTraErrorFragment oldDralaTraErrorFragment);
}
