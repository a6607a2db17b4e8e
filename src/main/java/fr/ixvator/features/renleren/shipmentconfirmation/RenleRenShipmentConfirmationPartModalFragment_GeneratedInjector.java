/*
 * Declares the hook through which Hilt's FragmentComponent, per the InstallIn annotation, injects
 * the fields of RenleRenShipmentConfirmationPartModalFragment.
 */
package fr.ixvator.features.renleren.shipmentconfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenleRenShipmentConfirmationPartModalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RenleRenShipmentConfirmationPartModalFragment_GeneratedInjector {
  /**
   * Called with the fragment whose fields the component fills.
   */
  void injectRenleRenShipmentConfirmationPartModalFragment(RenleRenShipmentConfirmationPartModalFragment renleRenShipmentConfirmationPartModalFragment);
}
