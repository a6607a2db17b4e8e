/*
 * Declares the hook the fragment-scoped Hilt component uses to inject a QuabeZaFragmentCompose;
 * calling the method with a fragment fills that fragment's injectable members.
 */
package fr.ixvator.features.quabeza.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuabeZaFragmentCompose.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuabeZaFragmentCompose_GeneratedInjector {
  void injectQuabeZaFragmentCompose(
      QuabeZaFragmentCompose quabeZaFragmentCompose);
}
