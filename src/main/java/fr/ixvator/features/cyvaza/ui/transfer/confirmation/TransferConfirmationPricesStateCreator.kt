/*
 * Rebuilds the prices part of the confirmation state from a Parcel. It reads two price
 * parcelables, then the optional wording resources, which are guarded by an int presence flag.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.cyvaza.provider.PaymentConfirmationResources
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationState.TransferConfirmationPricesState

class TransferConfirmationPricesStateCreator :
    Parcelable.Creator<TransferConfirmationPricesState> {
    /**
     * The order is warrantyAndFees, totalPrice, flag, and then the resources only if the flag is
     * set. A null price throws through !!.
     */
    override fun createFromParcel(parcel: Parcel) = TransferConfirmationPricesState(
        warrantyAndFees = parcel.readParcelable(
            TransferConfirmationPricesState::class.java.classLoader
        )!!,
        totalPrice = parcel.readParcelable(
            TransferConfirmationPricesState::class.java.classLoader
        )!!,
        wordingResources = if (parcel.readInt() == 0) {
            // A flag of 0 marks absent resources, so nothing more is read.
            null
        } else {
            // Any nonzero flag reads the resources inline through their CREATOR, with no class
            // name in the parcel.
            PaymentConfirmationResources.CREATOR.createFromParcel(parcel)
        }
    )

    override fun newArray(size: Int): Array<TransferConfirmationPricesState?> = arrayOfNulls(size)
}
