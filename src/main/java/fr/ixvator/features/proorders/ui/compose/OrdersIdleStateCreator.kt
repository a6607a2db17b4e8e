package fr.ixvator.features.proorders.ui.compose

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeViewModel.OrdersState

/**
 * Restores the Idle singleton rather than building a new instance.
 */
class OrdersIdleStateCreator : Parcelable.Creator<OrdersState.Idle> {
    /**
     * The int is consumed only to keep the read position aligned with the writer.
     */
    override fun createFromParcel(parcel: Parcel): OrdersState.Idle {
        // The stored int is read and dropped; the state is a singleton
        parcel.readInt()
        return OrdersState.Idle
    }

    override fun newArray(size: Int): Array<OrdersState.Idle?> = arrayOfNulls(size)
}
