package fr.ixvator.features.proorderdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defines navigation arguments to the order details page.
 */
sealed class OrderDetailsArgs : Parcelable {

    abstract val orderId: String

    /**
     * Navigate to order details using only [orderId]
     */
    @Parcelize
    data class ById(override val orderId: String) : OrderDetailsArgs()

    /**
     * Navigate to order details using a fully loaded [order] object
     */
    @Parcelize
    data class ByOrder(val order: OrderModel) : OrderDetailsArgs() {
        /**
         * Derived from the order so both variants expose the same id for loading or lookups.
         */
        override val orderId: String = order.id
    }
}
