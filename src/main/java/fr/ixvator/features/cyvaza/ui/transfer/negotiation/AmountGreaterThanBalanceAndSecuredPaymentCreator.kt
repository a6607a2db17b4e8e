/*
 * Rebuilds an AmountGreaterThanBalanceAndSecuredPayment from a Parcel by reading two Price values
 * in sequence: available funds first, then the secured-payment maximum. The two reads must keep
 * the same order in which the values were written to the parcel.
 */
package fr.ixvator.features.cyvaza.ui.transfer.negotiation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationInputState.AmountGreaterThanBalanceAndSecuredPayment

class AmountGreaterThanBalanceAndSecuredPaymentCreator :
    Parcelable.Creator<AmountGreaterThanBalanceAndSecuredPayment> {
    /**
     * Both reads resolve Price with the state class's class loader. The !! throws a
     * NullPointerException if either slot held null.
     */
    override fun createFromParcel(parcel: Parcel) =
        AmountGreaterThanBalanceAndSecuredPayment(
            availableFunds = parcel.readParcelable<Price>(AmountGreaterThanBalanceAndSecuredPayment::class.java.classLoader)!!,
            maxAmountForSecuredPayment = parcel.readParcelable<Price>(AmountGreaterThanBalanceAndSecuredPayment::class.java.classLoader)!!
        )

    override fun newArray(size: Int) =
        arrayOfNulls<AmountGreaterThanBalanceAndSecuredPayment?>(size)
}
