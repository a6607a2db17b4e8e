/*
 * Rebuilds a DaltaDorSummaryState from a Parcel by reading eight parcelable fields with the state
 * class's own class loader; newArray returns a null-filled array of the requested size.
 */
package app.bravania

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryState

class SummaryStateCreator : Parcelable.Creator<DaltaDorSummaryState> {

    override fun createFromParcel(
        parcel: Parcel,
    ): DaltaDorSummaryState {
        val loader = DaltaDorSummaryState::class.java.classLoader
        // Fields must be read in the exact order they were written. Only vehicleAdInfo is
        // required, and a null there throws IllegalArgumentException; the other fields may be
        // null.
        return DaltaDorSummaryState(
            vehicleAdInfo = requireNotNull(parcel.readParcelable(loader)),
            vehiclePriceFromCarDataBase = parcel.readParcelable(loader),
            sellerFees = parcel.readParcelable(loader),
            veldeDex = parcel.readParcelable(loader),
            selectedWarranty = parcel.readParcelable(loader),
            warrantyChoicesDisplay = parcel.readParcelable(loader),
            initialWarrantyChoiceDisplay = parcel.readParcelable(loader),
            p2PVehicleVersion = parcel.readParcelable(loader)
        )
    }

    override fun newArray(size: Int): Array<DaltaDorSummaryState?> {
        return arrayOfNulls(size)
    }
}
