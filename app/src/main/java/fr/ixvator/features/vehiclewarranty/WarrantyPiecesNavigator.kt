/*
 * Builds the warranty pieces dialog for a warranty type and entry point, and exposes the tag to
 * show it under.
 */
package fr.ixvator.features.vehiclewarranty

import androidx.fragment.app.DialogFragment
import fr.ixvator.libraries.vehiclecore.model.WarrantyType

interface WarrantyPiecesNavigator {

    val tag: String

    fun newInstance(warrantyType: WarrantyType, entryPoint: WarrantyPiecesEntryPoint): DialogFragment

}
