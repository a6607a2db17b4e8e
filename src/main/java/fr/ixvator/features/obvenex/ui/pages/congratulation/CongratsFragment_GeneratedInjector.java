/*
 * Hilt entry point in the fragment component; the component implements it so CongratsFragment gets
 * its injected fields.
 */
package fr.ixvator.features.obvenex.ui.pages.congratulation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CongratsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CongratsFragment_GeneratedInjector {
  /**
   * Hilt calls this when the fragment attaches.
   */
  void injectCongratsFragment(CongratsFragment congratsFragment);
}
