/*
 * Converts a filled CustomShippingForm into either of two DeliveryAddress variants, and turns a
 * reverse-geocoded LocationResponse into a one-line address string. The two form mappers read the
 * same eight fields in the same way, taking each field's current value, so they differ only in the
 * DeliveryAddress subtype they build. toAddress fails fast with IllegalArgumentException when any
 * part it needs is missing.
 */
package fr.ixvator.dalbevia.usecase.mappers

import fr.ixvator.location.LocationResponse
import fr.ixvator.p2pcore.models.DeliveryAddress
import fr.ixvator.dalbevia.ui.shipping.entity.CustomShippingForm

/**
 * Copies each form field's value as it is; nothing is trimmed or validated in this function.
 */
fun toCustomDeliveryAddress(customShippingForm: CustomShippingForm): DeliveryAddress.CustomDeliveryAddress {
    return DeliveryAddress.CustomDeliveryAddress(
        firstName = customShippingForm.firstName.value,
        lastName = customShippingForm.lastName.value,
        address = customShippingForm.address.value,
        houseNumber = customShippingForm.houseNumber.value,
        addressComplement = customShippingForm.addressComplement.value,
        zipCode = customShippingForm.zipCode.value,
        city = customShippingForm.city.value,
        phoneNumber = customShippingForm.phoneNumber.value
    )
}

/**
 * Same field mapping as toCustomDeliveryAddress, so a field added to the form has to be copied in
 * both functions to stay consistent.
 */
fun toFullDeliveryAddress(customShippingForm: CustomShippingForm): DeliveryAddress.FullDeliveryAddress {
    return DeliveryAddress.FullDeliveryAddress(
        firstName = customShippingForm.firstName.value,
        lastName = customShippingForm.lastName.value,
        address = customShippingForm.address.value,
        houseNumber = customShippingForm.houseNumber.value,
        addressComplement = customShippingForm.addressComplement.value,
        zipCode = customShippingForm.zipCode.value,
        city = customShippingForm.city.value,
        phoneNumber = customShippingForm.phoneNumber.value
    )
}

fun toAddress(response: LocationResponse): String {
    val localAddress = response.address
    val localCity = response.city
    val localZipCode = response.zipcode
    // Checks run in the order address, zip code, city, so when several are null the address
    // message is the one thrown; after these calls the locals are smart-cast to non-null.
    requireNotNull(localAddress) { "Address was null when reverse geocoding direct payment geolocation" }
    requireNotNull(localZipCode) { "ZipCode was null when reverse geocoding direct payment geolocation" }
    requireNotNull(localCity) { "City was null when reverse geocoding direct payment geolocation" }
    // Joined with single spaces in street, zip, city order, e.g. address "3 rue Haute", zip
    // "69001" and city "Lyon" give "3 rue Haute 69001 Lyon".
    return "$localAddress $localZipCode $localCity"
}
