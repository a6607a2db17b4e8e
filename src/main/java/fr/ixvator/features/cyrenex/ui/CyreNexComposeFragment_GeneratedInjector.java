/*
 * A Hilt entry point installed in the FragmentComponent, with one method that injects the members
 * of a CyreNexComposeFragment.
 */
package fr.ixvator.features.cyrenex.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CyreNexComposeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CyreNexComposeFragment_GeneratedInjector {
  void injectCyreNexComposeFragment(
      CyreNexComposeFragment fragment);
}
