/*
 * Converts the decoded response into the domain PurchaseFormInfo, with each nested object passed
 * to its own mapper while the buyer is built here from both addresses.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.domains.purchase.models.PurchaseFormInfo

/**
 * The buyer is built from the whole response, since it combines the delivery and billing
 * addresses.
 */
fun PurchaseFormInfoResponseV3.toPurchaseFormInfo(): PurchaseFormInfo {
    return PurchaseFormInfo(
        id = id,
        item = item.toPurchaseFormInfoItem(),
        deliveryModes = deliveryModes.toDeliveryModes(),
        seller = seller.toPurchaseFormInfoSeller(),
        buyer = toPurchaseFormInfoBuyer()
    )
}

fun PurchaseFormInfoResponseV3.toPurchaseFormInfoBuyer(): PurchaseFormInfo.Buyer {
    // With no delivery address, the text fields become empty strings, while phoneNumber,
    // streetNumber and complement stay null; a missing billing address also stays null.
    return PurchaseFormInfo.Buyer(
        firstName = deliveryAddress?.firstName.orEmpty(),
        lastName = deliveryAddress?.lastName.orEmpty(),
        phoneNumber = deliveryAddress?.phoneNumber,
        address = deliveryAddress?.streetName.orEmpty(),
        streetNumber = deliveryAddress?.streetNumber,
        complement = deliveryAddress?.complement,
        zip = deliveryAddress?.zipcode.orEmpty(),
        city = deliveryAddress?.city.orEmpty(),
        country = deliveryAddress?.country.orEmpty(),
        billingAddress = billingAddress?.toPurchaseFormInfoBuyerBillingAddress()
    )
}
