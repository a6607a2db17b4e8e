/*
 * Rebuilds a Success orders state from a Parcel in the same order as the Refreshing creator: order
 * count and orders, filter count and filters, canLoadMore as an int, then an optional fetch error.
 */
package fr.ixvator.features.proorders.ui.compose

import android.os.Parcel
import android.os.Parcelable
import collections.toReadOnlyList
import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeViewModel.OrdersState
import fr.ixvator.features.proorders.ui.orders.OrderUIModel
import app.injection2.LoadAction

class OrdersSuccessStateCreator : Parcelable.Creator<OrdersState.Success> {
    override fun createFromParcel(parcel: Parcel): OrdersState.Success {
        val orderCount = parcel.readInt()
        val orders = ArrayList<OrderUIModel>(orderCount)
        repeat(orderCount) { orders.add(OrderUIModel.CREATOR.createFromParcel(parcel)) }
        val transactions = orders.toReadOnlyList()
        val filterCount = parcel.readInt()
        val filterList = ArrayList<ProOrdersFilterUIData>(filterCount)
        repeat(filterCount) { filterList.add(ProOrdersFilterUIData.CREATOR.createFromParcel(parcel)) }
        val filters = filterList.toReadOnlyList()
        // The fetch error is preceded by a presence flag: 0 gives null and no string is read; any
        // other value, such as 1, is followed by a LoadAction name that valueOf turns into the
        // constant.
        return OrdersState.Success(
            transactions = transactions,
            filters = filters,
            canLoadMore = parcel.readInt() != 0,
            additionalFetchingError = if (parcel.readInt() == 0) null else LoadAction.valueOf(parcel.readString()!!),
        )
    }

    override fun newArray(size: Int): Array<OrdersState.Success?> {
        return arrayOfNulls(size)
    }
}
