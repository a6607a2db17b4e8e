/*
 * Declares the entry point a fragment-scoped Hilt component implements, so a WireInfoFragment can
 * be handed over and have its injected fields filled in.
 */
package fr.ixvator.features.ralrono.ui.wire;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WireInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WireInfoFragment_GeneratedInjector {
  void injectWireInfoFragment(WireInfoFragment wireInfoFragment);
}
