package fr.ixvator.features.proorderdetails

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize
import app.order3.OfferType
import app.order3.OrderStatus
import app.order3.ShippingCarrier
import java.time.ZonedDateTime

/**
 * A reduced order model that can be passed as a navigation argument.
 */
@Parcelize
data class OrderModel(
    val id: String,
    val name: String,
    val type: OfferType,
    val buyerName: String,
    val total: Price,
    val date: ZonedDateTime,
    val step: OrderStatus,
    val pictureUrl: String?,
    val thumbnailOverlay: String?,
    val customRef: String?,
    val shippingMethod: ShippingCarrier,
    val params: ArrayList<Param>
) : Parcelable {

    /**
     * A name/value parameter of an order.
     */
    @Parcelize
    data class Param(val name: String, val value: String) : Parcelable
}
