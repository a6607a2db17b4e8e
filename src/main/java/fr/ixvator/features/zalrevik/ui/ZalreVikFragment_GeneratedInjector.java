/*
 * Declares the Hilt entry point through which FragmentComponent injects a ZalreVikFragment.
 * Installing it there makes that component implement injectZalreVikFragment.
 */
package fr.ixvator.features.zalrevik.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZalreVikFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ZalreVikFragment_GeneratedInjector {
  void injectZalreVikFragment(ZalreVikFragment zalreVikFragment);
}
