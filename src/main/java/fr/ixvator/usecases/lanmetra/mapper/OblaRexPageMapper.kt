/*
 * Converts the OblaRex page response into its use-case model by delegating to one small mapper per
 * nested response: payment, item, stock and each summary entry. Summaries keep their order, and
 * the item's stock is mapped only when it is present.
 */
package fr.ixvator.usecases.lanmetra.mapper

import fr.ixvator.repositories.lanmetra.entities.OblaRexPageInformationResponse
import fr.ixvator.repositories.lanmetra.entities.PaymentResponse
import fr.ixvator.repositories.lanmetra.entities.StockResponse
import fr.ixvator.usecases.lanmetra.model.OblaRexInfo
import fr.ixvator.usecases.lanmetra.model.Payment
import fr.ixvator.usecases.lanmetra.model.Stock

fun OblaRexPageInformationResponse.toOblaRexInfo() =
    OblaRexInfo(
        payment = payment.toPayment(),
        item = item.toItem(),
    )

fun PaymentResponse.toPayment() =
    Payment(
        sellerPayoutAmount = sellerPayoutAmount,
        initial = initial,
        discountRate = discountRate,
    )

fun OblaRexPageInformationResponse.ItemResponse.toItem() =
    OblaRexInfo.Item(
        stock = stock?.toStock(),
        summary = summary.map { it.toSummary() },
    )

fun StockResponse.toStock() =
    Stock(
        quantity = quantity.toULong(),
        isLow = isLow,
    )

fun OblaRexPageInformationResponse.ItemResponse.Summary.toSummary() =
    OblaRexInfo.Item.Summary(
        thumbUrl = thumbUrl,
        title = title,
    )
