/*
 * Fragment-component entry point for OldRenleRenShipmentConfirmationProModalFragment. Invoking the
 * method makes the component set that fragment's injected fields.
 */
package fr.ixvator.features.renleren.shipmentconfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OldRenleRenShipmentConfirmationProModalFragment.class
)
public interface OldRenleRenShipmentConfirmationProModalFragment_GeneratedInjector {
  void injectOldRenleRenShipmentConfirmationProModalFragment(
      OldRenleRenShipmentConfirmationProModalFragment oldRenleRenShipmentConfirmationProModalFragment);
}
