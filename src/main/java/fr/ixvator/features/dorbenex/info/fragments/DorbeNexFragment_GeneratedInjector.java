/*
 * Declares the entry point that Hilt's fragment component implements to inject fields into the
 * DorbeNexFragment passed to injectDorbeNexFragment.
 */
package fr.ixvator.features.dorbenex.info.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DorbeNexFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DorbeNexFragment_GeneratedInjector {
  void injectDorbeNexFragment(DorbeNexFragment fragment);
}
