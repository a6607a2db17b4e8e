/*
 * Creates the warranty pieces dialog as a WarrantyPiecesFragment carrying the warranty type and
 * entry point in its arguments, and reports its fragment tag. The argument keys live in this
 * class's companion, not in the interface.
 */
package fr.ixvator.features.vehiclewarranty.navigation

import androidx.core.os.bundleOf
import fr.ixvator.features.vehiclewarranty.WarrantyPiecesEntryPoint
import fr.ixvator.features.vehiclewarranty.WarrantyPiecesNavigator
import fr.ixvator.features.vehiclewarranty.ui.pieces.WarrantyPiecesFragment
import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import javax.inject.Inject

class WarrantyPiecesNavigatorImpl @Inject constructor() : WarrantyPiecesNavigator {

    /**
     * Backed by the companion TAG, so callers holding only the interface get the same tag.
     */
    override val tag: String = TAG

    /**
     * The return type narrows DialogFragment to WarrantyPiecesFragment for callers of this class.
     */
    override fun newInstance(
        warrantyType: WarrantyType,
        entryPoint: WarrantyPiecesEntryPoint
    ): WarrantyPiecesFragment = WarrantyPiecesFragment().apply {
        // entryPoint is Parcelable, so both Selection and Landing fit in the Bundle.
        arguments = bundleOf(
            ARG_WARRANTY_TYPE to warrantyType,
            ARG_ENTRY_POINT to entryPoint
        )
    }

    companion object {

        const val TAG = "WarrantyPiecesFragment"

        const val ARG_WARRANTY_TYPE = "arg:warranty_type"
        const val ARG_ENTRY_POINT = "arg:entry_point"
    }

}
