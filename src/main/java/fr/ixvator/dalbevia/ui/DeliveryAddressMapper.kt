/*
 * Copies each variant of the form's delivery address into the matching variant of the order's
 * delivery address, field by field. The relay point variants keep their id and searchedAddress,
 * which getPickupPointData later reads to build the order's pickup point.
 */
package fr.ixvator.dalbevia.ui

import fr.ixvator.p2pcore.models.DeliveryAddress
import fr.ixvator.usecases.lanvonia.entities.Order

/**
 * The when has no else branch. Adding a variant to DeliveryAddress stops this from compiling until
 * the new variant gets a branch here.
 */
internal fun DeliveryAddress.mapToOrderDeliveryAddress(): Order.DeliveryAddress {
    // Home address variants carry names, house number, complement and phone. Relay point variants
    // carry only the point's id, name, address, city, zip code and searchedAddress.
    return when (this) {
        is DeliveryAddress.CustomDeliveryAddress -> Order.DeliveryAddress.CustomDeliveryAddress(
            firstName = firstName,
            lastName = lastName,
            address = address,
            houseNumber = houseNumber,
            addressComplement = addressComplement,
            zipCode = zipCode,
            city = city,
            phoneNumber = phoneNumber
        )

        is DeliveryAddress.FullDeliveryAddress -> Order.DeliveryAddress.FullDeliveryAddress(
            firstName = firstName,
            lastName = lastName,
            address = address,
            houseNumber = houseNumber,
            addressComplement = addressComplement,
            zipCode = zipCode,
            city = city,
            phoneNumber = phoneNumber
        )

        is DeliveryAddress.MondialRelayDropOffPoint ->
            Order.DeliveryAddress.MondialRelayDropOffPoint(
                id = id,
                name = name,
                address = address,
                city = city,
                zipCode = zipCode,
                searchedAddress = searchedAddress
            )

        is DeliveryAddress.RenbeLioPoint -> Order.DeliveryAddress.RenbeLioPoint(
            id = id,
            name = name,
            address = address,
            city = city,
            zipCode = zipCode,
            searchedAddress = searchedAddress
        )
    }
}
