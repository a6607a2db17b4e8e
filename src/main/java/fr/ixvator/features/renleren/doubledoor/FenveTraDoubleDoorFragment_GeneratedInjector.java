/*
 * Declares the entry point that Hilt installs in the FragmentComponent, through which that
 * component fills the injected members of a FenveTraDoubleDoorFragment.
 */
package fr.ixvator.features.renleren.doubledoor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FenveTraDoubleDoorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FenveTraDoubleDoorFragment_GeneratedInjector {
  void injectFenveTraDoubleDoorFragment(FenveTraDoubleDoorFragment fragment);
}
