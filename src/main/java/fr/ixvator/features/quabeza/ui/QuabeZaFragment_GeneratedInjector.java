/*
 * Entry point in the fragment component through which QuabeZaFragment receives its injected
 * members; its single method takes the fragment to fill.
 */
package fr.ixvator.features.quabeza.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = QuabeZaFragment.class
)
public interface QuabeZaFragment_GeneratedInjector {
  void injectQuabeZaFragment(QuabeZaFragment quabeZaFragment);
}
