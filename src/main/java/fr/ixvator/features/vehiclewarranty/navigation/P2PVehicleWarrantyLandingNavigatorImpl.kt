/*
 * Creates the warranty landing dialog as a WarrantyLandingFragment whose arguments hold the
 * warranty type; the injectable constructor lets it stand in for the interface.
 */
package fr.ixvator.features.vehiclewarranty.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import fr.ixvator.features.vehiclewarranty.P2PVehicleWarrantyLandingNavigator
import fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyLandingFragment
import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import javax.inject.Inject

class P2PVehicleWarrantyLandingNavigatorImpl @Inject constructor() : P2PVehicleWarrantyLandingNavigator {

    override fun newInstance(warrantyType: WarrantyType): DialogFragment = WarrantyLandingFragment().apply {
        // Arguments are set on the new instance, before any fragment manager holds it.
        arguments = bundleOf(P2PVehicleWarrantyLandingNavigator.EXTRA_WARRANTY_TYPE to warrantyType)
    }

}
