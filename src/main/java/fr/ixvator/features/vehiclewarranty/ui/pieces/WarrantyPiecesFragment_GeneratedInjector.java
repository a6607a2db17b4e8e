/*
 * Declares the entry point through which Hilt's FragmentComponent injects a
 * WarrantyPiecesFragment; that component implements injectWarrantyPiecesFragment and is the one
 * that calls it.
 */
package fr.ixvator.features.vehiclewarranty.ui.pieces;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WarrantyPiecesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WarrantyPiecesFragment_GeneratedInjector {
  void injectWarrantyPiecesFragment(WarrantyPiecesFragment fragment);
}
