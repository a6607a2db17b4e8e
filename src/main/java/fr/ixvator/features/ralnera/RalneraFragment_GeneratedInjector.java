/*
 * Declares the entry point through which the fragment-level component injects members into a
 * RalneraFragment; OriginatingElement ties it to that fragment class.
 */
package fr.ixvator.features.ralnera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RalneraFragment.class
)
@GeneratedEntryPoint
public interface RalneraFragment_GeneratedInjector {
  void injectRalneraFragment(RalneraFragment fragment);
}
