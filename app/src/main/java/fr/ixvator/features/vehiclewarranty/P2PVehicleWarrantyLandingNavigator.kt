/*
 * Declares how to build the warranty landing dialog for a warranty type, and the argument key that
 * type is stored under.
 */
package fr.ixvator.features.vehiclewarranty

import androidx.fragment.app.DialogFragment
import fr.ixvator.libraries.vehiclecore.model.WarrantyType

interface P2PVehicleWarrantyLandingNavigator {

    companion object {

        const val TAG = "P2PVehicleWarrantyLandingFragment"

        const val EXTRA_WARRANTY_TYPE = "extra:warranty_type"

    }

    fun newInstance(warrantyType: WarrantyType): DialogFragment

}
