/*
 * Shows the shipment-confirmation pro modal through BottomSheetNavigator on the given fragment
 * manager. The fragment is named by its class name, and a DispatchLambda capturing this launcher
 * and both strings is passed along.
 */
package app.parcel.intent;

import app.navigation2.BottomSheetNavigator;

import app.ui.content.DispatchLambda;

import androidx.fragment.app.FragmentManager;

import fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationProModalFragment;

public final class ShipmentConfirmationDialogLauncher {
    public final void showShipmentConfirmation(final FragmentManager fragmentManager, final String firstArgument, final String secondArgument) {
        BottomSheetNavigator.show(fragmentManager, RenleRenShipmentConfirmationProModalFragment.class.getName(), new DispatchLambda(this, firstArgument, secondArgument));
    }
}
