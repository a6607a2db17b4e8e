/*
 * Rebuilds a Success prices state by reading two Price values and then an optional
 * PaymentSummaryResources, in the order the parcel was written.
 */
package fr.ixvator.features.cyvaza.ui.transfer.negotiation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.features.cyvaza.provider.PaymentSummaryResources
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationState.TransferNegotiationPricesState.Success

public class SuccessStateCreator : Parcelable.Creator<Success> {
    override fun createFromParcel(parcel: Parcel): Success {
        return Success(
            parcel.readParcelable<Price>(Success::class.java.classLoader)!!,
            parcel.readParcelable<Price>(Success::class.java.classLoader)!!,
            if (parcel.readInt() == 0) null else PaymentSummaryResources.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<Success?> {
        return arrayOfNulls(size)
    }
}
