/*
 * Converts a version-4 purchase form response into the domain PurchaseFormInfo. toPurchaseFormInfo
 * is the one public entry point and hands the buyer, billing address and each delivery mode to
 * private helpers in this file, while item and seller go through extensions defined elsewhere.
 * Every delivery mode from the response ends up in selectableDeliveryModes. The domain
 * deliveryModes block is filled with fixed placeholder values instead.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.domains.purchase.models.PurchaseFormInfo

internal fun PurchaseFormInfoResponseV4.toPurchaseFormInfo(): PurchaseFormInfo {
    // selectableDeliveryModes keeps the response order, with one domain mode per response mode, so
    // an empty response list gives an empty selection.
    return PurchaseFormInfo(
        id = id,
        item = item.toPurchaseFormInfoItem(),
        // Empty display and no preselected modes; the selectable modes carry the data
        deliveryModes = PurchaseFormInfo.DeliveryModes(
            PurchaseFormInfo.DeliveryModes.Display(emptyList(), ""),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
        ),
        seller = seller.toPurchaseFormInfoSeller(),
        buyer = this.toPurchaseFormInfoBuyer(),
        selectableDeliveryModes = deliveryModes.map(PurchaseFormInfoResponseV4.DeliveryMode::toDeliveryMode),
        brandCountryCode = brandCountryCode,
    )
}

/**
 * Name, phone and delivery fields all come from deliveryAddress. When it is null, the text fields
 * become empty strings through orEmpty, while phoneNumber, streetNumber and complement stay null.
 */
private fun PurchaseFormInfoResponseV4.toPurchaseFormInfoBuyer(): PurchaseFormInfo.Buyer {
    return PurchaseFormInfo.Buyer(
        firstName = deliveryAddress?.firstName.orEmpty(),
        lastName = deliveryAddress?.lastName.orEmpty(),
        phoneNumber = deliveryAddress?.phoneNumber,
        billingAddress = billingAddress?.toPurchaseFormInfoBuyerBillingAddress(),
        deliveryAddress = deliveryAddress?.streetName.orEmpty(),
        deliveryStreetNumber = deliveryAddress?.streetNumber,
        deliveryComplement = deliveryAddress?.complement,
        deliveryZipcode = deliveryAddress?.zipcode.orEmpty(),
        deliveryCity = deliveryAddress?.city.orEmpty(),
        deliveryCountry = deliveryAddress?.country.orEmpty(),
    )
}

/**
 * Civility and region are set to empty strings rather than read from the source, and every other
 * field is copied as it is.
 */
private fun BillingAddressV4.toPurchaseFormInfoBuyerBillingAddress(): PurchaseFormInfo.Buyer.BillingAddress {
    return PurchaseFormInfo.Buyer.BillingAddress(
        fullName = fullName,
        civility = "",
        street = streetName,
        streetNumber = streetNumber,
        city = city,
        complement = complement,
        zipCode = zipcode,
        country = country,
        region = "",
    )
}

/**
 * Metadata is always built, even when the response has none, in which case all three fields are
 * null. Prices stay null when absent, and veldeDex is read without a null check.
 */
private fun PurchaseFormInfoResponseV4.DeliveryMode.toDeliveryMode(): PurchaseFormInfo.DeliveryMode {
    // The response's lastSearchAddress is mapped to lastPickupPointAddress, and label, type and
    // selected pass through unchanged.
    return PurchaseFormInfo.DeliveryMode(
        label = label,
        type = type,
        selected = selected,
        metadata = PurchaseFormInfo.DeliveryMode.Metadata(
            lastPickupPointId = metadata?.lastPickupPointId,
            lastPickupPointAddress = metadata?.lastSearchAddress,
            openingHours = metadata?.openingHours,
        ),
        prices = prices?.let {
            PurchaseFormInfo.DeliveryMode.Prices(
                final = it.final,
                beforeDiscount = it.beforeDiscount,
                shippingCostToken = it.shippingCostToken,
            )
        },
        veldeDex = PurchaseFormInfo.DeliveryMode.VeldeDex(
            amount = veldeDex.amount,
            token = veldeDex.token,
        ),
    )
}
