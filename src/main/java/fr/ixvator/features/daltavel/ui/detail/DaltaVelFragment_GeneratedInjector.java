/*
 * Lets Hilt's fragment component inject a DaltaVelFragment, as an entry point installed in
 * FragmentComponent.
 */
package fr.ixvator.features.daltavel.ui.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DaltaVelFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DaltaVelFragment_GeneratedInjector {
  /**
   * The component that implements this interface fills the fragment's injected fields when this is
   * called.
   */
  void injectDaltaVelFragment(DaltaVelFragment daltaVelFragment);
}
