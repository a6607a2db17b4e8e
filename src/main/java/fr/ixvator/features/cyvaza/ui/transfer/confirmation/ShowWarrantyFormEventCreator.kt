/*
 * Rebuilds a ShowWarrantyForm event from a Parcel by reading its agreement and then its price.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationState.TransferConfirmationEvent.ShowWarrantyForm

class ShowWarrantyFormEventCreator : Parcelable.Creator<ShowWarrantyForm> {
    /**
     * Reads agreement then price with the event's class loader. A missing value throws through !!.
     */
    override fun createFromParcel(parcel: Parcel) = ShowWarrantyForm(
        agreement = parcel.readParcelable(
            ShowWarrantyForm::class.java.classLoader
        )!!,
        price = parcel.readParcelable(ShowWarrantyForm::class.java.classLoader)!!
    )

    override fun newArray(size: Int): Array<ShowWarrantyForm?> = arrayOfNulls(size)
}
