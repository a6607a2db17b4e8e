/*
 * Declares the entry point through which Hilt's fragment component injects SynoZoFormFragment,
 * supplying its injected members from bindings installed in that component.
 */
package fr.ixvator.features.synozo.ui.form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SynoZoFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SynoZoFormFragment_GeneratedInjector {
  void injectSynoZoFormFragment(
      SynoZoFormFragment synoZoFormFragment);
}
