/*
 * Lets Hilt's fragment component fill SynoZoFormComposeFragment's injected members. The
 * annotations tie this interface to the fragment class and install it in that component.
 */
package fr.ixvator.features.synozo.ui.form.compose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SynoZoFormComposeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SynoZoFormComposeFragment_GeneratedInjector {
  /**
   * Entry point through which the FragmentComponent injects the members of
   * SynoZoFormComposeFragment.
   */
  void injectSynoZoFormComposeFragment(
      SynoZoFormComposeFragment synoZoFormComposeFragment);
}
