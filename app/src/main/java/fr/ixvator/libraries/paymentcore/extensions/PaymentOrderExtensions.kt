package fr.ixvator.libraries.paymentcore.extensions

import fr.ixvator.core.Price
import fr.ixvator.libraries.paymentcore.model.PaymentOrder

/**
 * Price of the first vacations item of type "tourist_tax", if any
 */
public val PaymentOrder.locationTouristTaxCents: Price?
    get() = items.find {
        // Both category and type must match, so a "tourist_tax" item outside vacations is ignored;
        // only the first match counts.
        it.isVacationCategory() && it.itemType["type"] == "tourist_tax"
    }?.price

/**
 * Price of the first vacations item of type "host_deposit", if any
 */
public val PaymentOrder.locationDepositCents: Price?
    get() = items.find {
        it.isVacationCategory() && it.itemType["type"] == "host_deposit"
    }?.price

/**
 * Price of the first vacations item of type "technical_fee", if any
 */
public val PaymentOrder.locationFeesCents: Price?
    get() = items.find {
        it.isVacationCategory() && it.itemType["type"] == "technical_fee"
    }?.price

/**
 * The value is null when the item has no "category" key, which makes this false.
 */
public fun PaymentOrder.Item.isVacationCategory(): Boolean = this.itemType["category"] == "vacations"
