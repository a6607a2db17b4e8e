/*
 * Rebuilds an AmountGreaterThanBalanceAndSerenity from a Parcel by reading two Price values in
 * sequence: available funds, then the serenity maximum. This order must match the order in which
 * they were written.
 */
package fr.ixvator.features.cyvaza.ui.transfer.negotiation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationInputState.AmountGreaterThanBalanceAndSerenity

class AmountGreaterThanBalanceAndSerenityCreator :
    Parcelable.Creator<AmountGreaterThanBalanceAndSerenity> {
    /**
     * Each Price is read with the state class's class loader. The !! throws if either slot held
     * null.
     */
    override fun createFromParcel(parcel: Parcel) =
        AmountGreaterThanBalanceAndSerenity(
            availableFunds = parcel.readParcelable<Price>(AmountGreaterThanBalanceAndSerenity::class.java.classLoader)!!,
            serenityMaxAmount = parcel.readParcelable<Price>(AmountGreaterThanBalanceAndSerenity::class.java.classLoader)!!
        )

    override fun newArray(size: Int) =
        arrayOfNulls<AmountGreaterThanBalanceAndSerenity?>(size)
}
