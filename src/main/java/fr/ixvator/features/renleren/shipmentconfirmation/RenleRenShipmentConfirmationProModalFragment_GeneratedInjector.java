/*
 * Declares the hook that Hilt's fragment component implements to inject
 * RenleRenShipmentConfirmationProModalFragment. Calling the method sets that fragment's injected
 * members from bindings available in the fragment component.
 */
package fr.ixvator.features.renleren.shipmentconfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenleRenShipmentConfirmationProModalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RenleRenShipmentConfirmationProModalFragment_GeneratedInjector {
  void injectRenleRenShipmentConfirmationProModalFragment(
      RenleRenShipmentConfirmationProModalFragment renleRenShipmentConfirmationProModalFragment);
}
