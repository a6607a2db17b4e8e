/*
 * Turns checkout form input into a PurchaseOrder, maps FailureResult to StatusUi, and adds RectF
 * helpers that pick an edge, replace bounds with rotated bounds, set bounds from any Number, and
 * translate. buildPurchaseForm derives the delivery address, pickup point and billing address
 * independently from its nullable inputs. It then passes them, with the form id, shipping type id
 * and warranty value, to the PurchaseOrder constructor. Every RectF helper except horizontalEdge
 * changes the receiver in place.
 */
package app.ui.compose15

import android.graphics.RectF
import app.address.SavedBillingAddress
import app.delivery.BillingAddress
import app.delivery2.CustomDeliveryAddress
import app.delivery.DeliveryAddress
import app.delivery2.FullDeliveryAddress
import app.delivery2.RenbeLioPoint
import app.delivery.PickupPoint
import app.delivery2.PurchaseOrder
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.ParsingError
import app.result.results.TimeoutError
import app.result.UnknownError
import app.status.ui.StatusUi
import app.status.ui.StatusUiFailure
import app.status.ui.StatusUiKind
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI

/**
 * firstName, lastName and phoneNumber are used only when deliveryChoice is a RenbeLioPoint. A null
 * deliveryChoice gives an order with neither a delivery address nor a pickup point.
 */
fun buildPurchaseForm(
    purchaseFormInfoUI: PurchaseFormInfoUI,
    firstName: String,
    lastName: String,
    shippingTypeId: String,
    billingAddress: SavedBillingAddress?,
    deliveryChoice: ContractTypeMapper?,
    phoneNumber: String?,
    warrantyValue: String?
): PurchaseOrder {
    val id = purchaseFormInfoUI.id
    val deliveryAddress = if (deliveryChoice != null) {
        val countryCode = purchaseFormInfoUI.brandCountryCode
        // CustomDeliveryAddress and FullDeliveryAddress are copied field by field. A RenbeLioPoint
        // uses the buyer's name and phone with null house number and complement. Every branch
        // takes the country from brandCountryCode.
        when (deliveryChoice) {
            is CustomDeliveryAddress -> DeliveryAddress(
                deliveryChoice.firstName,
                deliveryChoice.lastName,
                deliveryChoice.phoneNumber,
                deliveryChoice.houseNumber,
                deliveryChoice.address,
                deliveryChoice.addressComplement,
                deliveryChoice.zipCode,
                deliveryChoice.city,
                countryCode
            )

            is FullDeliveryAddress -> DeliveryAddress(
                deliveryChoice.firstName,
                deliveryChoice.lastName,
                deliveryChoice.phoneNumber,
                deliveryChoice.houseNumber,
                deliveryChoice.address,
                deliveryChoice.addressComplement,
                deliveryChoice.zipCode,
                deliveryChoice.city,
                countryCode
            )

            is RenbeLioPoint -> DeliveryAddress(
                firstName,
                lastName,
                phoneNumber,
                null,
                deliveryChoice.address,
                null,
                deliveryChoice.zipCode,
                deliveryChoice.city,
                countryCode
            )
        }
    } else {
        null
    }
    // A RenbeLioPoint therefore yields both a DeliveryAddress and a PickupPoint carrying its id,
    // searchedAddress and isLocker flag.
    val pickupPoint = if (deliveryChoice is RenbeLioPoint) {
        PickupPoint(deliveryChoice.id, deliveryChoice.searchedAddress, deliveryChoice.isLocker)
    } else {
        null
    }
    // Billing keeps the saved address's own countryCode, unlike the delivery address.
    val billing = if (billingAddress != null) {
        BillingAddress(
            billingAddress.fullName,
            billingAddress.address,
            billingAddress.complement,
            billingAddress.houseNumber,
            billingAddress.zipCode,
            billingAddress.city,
            billingAddress.countryCode
        )
    } else {
        null
    }
    return PurchaseOrder(id, shippingTypeId, deliveryAddress, pickupPoint, billing, warrantyValue)
}

/**
 * Returns left when leftEdge is true and right otherwise.
 */
fun RectF.horizontalEdge(leftEdge: Boolean): Float {
    return if (leftEdge) left else right
}

// Replaces the rect with the bounding box of itself rotated by [degrees] around its center.
fun RectF.rotateBounds(degrees: Float) {
    // Multiples of 180 leave the bounds unchanged.
    if (degrees % 180.0f != 0.0f) {
        // A quarter turn swaps width and height around the center. For example, 0,0,100,50 with
        // center (50,25) becomes 25,-25,75,75. A square is returned untouched.
        if (degrees % 90.0f == 0.0f) {
            if (width() != height()) {
                val halfWidth = width() / 2.0f
                setBounds(
                    centerX() - (height() / 2.0f),
                    centerY() - halfWidth,
                    centerX() + (height() / 2.0f),
                    centerY() + halfWidth
                )
                return
            }
            return
        }
        // Any other angle uses the rotated box size. For example, 100×50 at 45° gives 50·0.707 +
        // 100·0.707 ≈ 106.07 for both width and height, centered on the old center.
        val radians = Math.toRadians(degrees.toDouble())
        val sin = Math.sin(radians)
        val cos = Math.cos(radians)
        val rotatedWidth = Math.abs(height() * sin) + Math.abs(width() * cos)
        val rotatedHeight = Math.abs(height() * cos) + Math.abs(width() * sin)
        setBounds(
            centerX() - (rotatedWidth / 2.0),
            centerY() - (rotatedHeight / 2.0),
            centerX() + (rotatedWidth / 2.0),
            centerY() + (rotatedHeight / 2.0)
        )
    }
}

/**
 * Converts each Number to Float so the Double results from rotateBounds can be passed directly.
 */
fun RectF.setBounds(left: Number, top: Number, right: Number, bottom: Number) {
    set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
}

/**
 * Every HttpError maps to SERVER_ERROR regardless of status code, unlike toErrorState, which
 * separates codes.
 */
fun FailureResult.toStatusUi(): StatusUi {
    return when (this) {
        is IoError, is TimeoutError -> StatusUiKind.NETWORK_ERROR
        is HttpError -> StatusUiKind.SERVER_ERROR
        is ParsingError, is UnknownError -> StatusUiFailure(throwable)
    }
}

/**
 * Moves all four edges by the same deltas, so width and height stay the same.
 */
fun RectF.offsetBounds(deltaX: Float, deltaY: Float) {
    left += deltaX
    top += deltaY
    right += deltaX
    bottom += deltaY
}
