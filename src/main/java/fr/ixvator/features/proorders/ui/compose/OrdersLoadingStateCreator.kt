package fr.ixvator.features.proorders.ui.compose

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeViewModel.OrdersState

/**
 * Restores the Loading singleton rather than building a new instance.
 */
class OrdersLoadingStateCreator : Parcelable.Creator<OrdersState.Loading> {
    /**
     * The int is consumed only to keep the read position aligned with the writer.
     */
    override fun createFromParcel(parcel: Parcel): OrdersState.Loading {
        // The stored int is read and dropped; the state is a singleton
        parcel.readInt()
        return OrdersState.Loading
    }

    override fun newArray(size: Int): Array<OrdersState.Loading?> = arrayOfNulls(size)
}
