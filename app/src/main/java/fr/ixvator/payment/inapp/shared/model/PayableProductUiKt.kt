/*
 * Turns a PaymentOrder's items into PayableProductUi entries in their original order, dropping
 * every item whose price is not greater than zero.
 */
@file:JvmName("PayableProductUiKt")

package fr.ixvator.payment.inapp.shared.model

import fr.ixvator.core.isGreaterThanZero
import fr.ixvator.libraries.paymentcore.model.PaymentOrder

fun PaymentOrder.mapToPayableItemUi(): List<PayableProductUi> = items
    .filter { it.price.isGreaterThanZero() }
    .map { PayableProductUi(it.description, it.price) }
