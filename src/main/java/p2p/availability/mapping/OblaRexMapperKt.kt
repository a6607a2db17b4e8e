/*
 * Converts purchase and user domain models into the display models of the availability
 * confirmation feature: bundle items, the price and discount state, and the sender shipping
 * address.
 */
package p2p.availability.mapping

import app.bundle3.BundleItem
import fr.ixvator.common.android.NullTextResource as EmptyText
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.core.User
import fr.ixvator.domains.purchase.models.OblaRexInfo
import fr.ixvator.features.p2pavailabilityconfirmation.R
import fr.ixvator.features.p2pavailabilityconfirmation.models.ObmeNoState
import fr.ixvator.features.p2pavailabilityconfirmation.models.SenderShippingAddress

/**
 * Yields one BundleItem per summary, in the same order, and an empty list for an empty input.
 */
fun List<OblaRexInfo.Item.Summary>.toSummaryItems(): List<BundleItem> =
    map {
        BundleItem(
            imageUrl = it.thumbUrl,
            title = it.title,
            price = it.price,
            quantity = it.quantity
        )
    }

fun OblaRexInfo.toObmeNoState(): ObmeNoState {
    val initialPrice = payment.initialAmount
    val finalPrice = payment.sellerPayoutAmount
    // The discount subtitle is built only when discountRate is non-null, with the rate as its only
    // argument. Otherwise the empty text resource is used.
    val discount = payment.discountRate.takeIf { it != null }?.let {
        StringIdTextResource(
            id = R.string.feature_p2pavailabilityconfirmation_bundle_discount_subtitle,
            args = listOf(it)
        )
    } ?: EmptyText
    // The argument is the number of summaries, so three summaries give args [3].
    val notAppliedDiscount = StringIdTextResource(
        id = R.string.feature_p2pavailabilityconfirmation_bundle_initial_price,
        args = listOf(item.summaries.count())
    )

    return ObmeNoState(
        isDiscountApplied = initialPrice != null && payment.discountRate != null,
        finalPrice = finalPrice,
        initialPrice = initialPrice,
        discountAppliedStringRes = discount,
        notAppliedDiscountStringRes = notAppliedDiscount
    )
}

fun User.toSenderShippingAddress(): SenderShippingAddress? {
    // Without personal data there is no address. The arguments below are positional, so their
    // order must match the SenderShippingAddress constructor.
    val personalData = account.personalData ?: return null

    // Missing personal data fields fall back to empty strings
    return SenderShippingAddress(
        personalData.firstName ?: "",
        personalData.lastName ?: "",
        personalData.mainAddress?.address ?: "",
        null,
        null,
        personalData.mainAddress?.zipCode ?: "",
        personalData.mainAddress?.city ?: "",
        "",
        personalData.mainPhoneNumber?.number ?: ""
    )
}
