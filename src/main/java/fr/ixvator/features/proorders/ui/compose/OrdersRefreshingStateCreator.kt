/*
 * Rebuilds a Refreshing orders state from a Parcel by reading, in order, an order count and that
 * many orders, then a filter count and that many filters, then canLoadMore stored as an int.
 */
package fr.ixvator.features.proorders.ui.compose

import android.os.Parcel
import android.os.Parcelable
import collections.toReadOnlyList
import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeViewModel.OrdersState
import fr.ixvator.features.proorders.ui.orders.OrderUIModel

class OrdersRefreshingStateCreator : Parcelable.Creator<OrdersState.Refreshing> {
    override fun createFromParcel(parcel: Parcel): OrdersState.Refreshing {
        val orderCount = parcel.readInt()
        val orders = ArrayList<OrderUIModel>(orderCount)
        // Each nested createFromParcel consumes its own bytes, so a wrong count shifts every later
        // read.
        repeat(orderCount) { orders.add(OrderUIModel.CREATOR.createFromParcel(parcel)) }
        val transactions = orders.toReadOnlyList()
        val filterCount = parcel.readInt()
        val filterList = ArrayList<ProOrdersFilterUIData>(filterCount)
        repeat(filterCount) { filterList.add(ProOrdersFilterUIData.CREATOR.createFromParcel(parcel)) }
        val filters = filterList.toReadOnlyList()
        // Any nonzero int reads as true for canLoadMore.
        return OrdersState.Refreshing(
            transactions = transactions,
            filters = filters,
            canLoadMore = parcel.readInt() != 0,
        )
    }

    override fun newArray(size: Int): Array<OrdersState.Refreshing?> {
        return arrayOfNulls(size)
    }
}
