package fr.ixvator.features.proorders.ui.compose

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeViewModel.OrdersState

/**
 * Restores the Error singleton, keeping identity so equality and when branches still match.
 */
class OrdersErrorStateCreator : Parcelable.Creator<OrdersState.Error> {
    /**
     * One int must be consumed so the parcel position stays aligned for whatever follows.
     */
    override fun createFromParcel(parcel: Parcel): OrdersState.Error {
        // The stored int is read and dropped; the state is a singleton
        parcel.readInt()
        return OrdersState.Error
    }

    override fun newArray(size: Int): Array<OrdersState.Error?> = arrayOfNulls(size)
}
