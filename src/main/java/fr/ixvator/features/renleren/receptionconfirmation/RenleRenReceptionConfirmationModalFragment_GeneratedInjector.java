/*
 * Entry point installed in the fragment component for RenleRenReceptionConfirmationModalFragment.
 * Hilt calls the method to populate the fragment's injected fields from that component.
 */
package fr.ixvator.features.renleren.receptionconfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RenleRenReceptionConfirmationModalFragment.class
)
public interface RenleRenReceptionConfirmationModalFragment_GeneratedInjector {
  void injectRenleRenReceptionConfirmationModalFragment(
      RenleRenReceptionConfirmationModalFragment renleRenReceptionConfirmationModalFragment);
}
