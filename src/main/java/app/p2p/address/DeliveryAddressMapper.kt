package app.p2p.address

import app.geocoding.GeocodeResponse
import fr.ixvator.features.dalbevia.ui.shipping.entity.CustomShippingForm
import fr.ixvator.p2pcore.models.DeliveryAddress

/**
 * Stateless mapper between geocoding results, the shipping form and delivery address models.
 */
object DeliveryAddressMapper {

    /**
     * Formats a reverse geocoded address using the structure : "address zipCode city".
     *
     * @param [response] represents the geocoded response.
     * @return the formatted address when all information are present.
     * @throws IllegalArgumentException for any missing information.
     */
    fun formatGeocodedAddress(response: GeocodeResponse): String {
        // Fails on the first missing field, so only one missing value is reported even when
        // several are null.
        val address =
            response.address
                ?: throw IllegalArgumentException("Address was null when reverse geocoding direct payment geolocation")
        val zipCode =
            response.zipCode
                ?: throw IllegalArgumentException("ZipCode was null when reverse geocoding direct payment geolocation")
        val city =
            response.city
                ?: throw IllegalArgumentException("City was null when reverse geocoding direct payment geolocation")

        // Fields are joined by single spaces with no separator checks, so an empty address, zip
        // code or city yields doubled or trailing spaces.
        return "$address $zipCode $city"
    }

    /**
     * Maps a [CustomShippingForm] to a [DeliveryAddress.FullDeliveryAddress].
     *
     * @param [customShippingForm] represents the custom shipping form fields to get the
     * [DeliveryAddress] data.
     * @return The corresponding [DeliveryAddress.FullDeliveryAddress] which contains the address
     * entered in the form.
     */
    fun toFullDeliveryAddress(customShippingForm: CustomShippingForm): DeliveryAddress.FullDeliveryAddress {
        // Copies each field's current value as-is; nothing is validated or trimmed here, so form
        // validation must happen before this call.
        return DeliveryAddress.FullDeliveryAddress(
            firstName = customShippingForm.firstName.value,
            lastName = customShippingForm.lastName.value,
            address1 = customShippingForm.address.value,
            houseNumber = customShippingForm.houseNumber.value,
            addressComplement = customShippingForm.addressComplement.value,
            zipCode = customShippingForm.zipCode.value,
            city = customShippingForm.city.value,
            phoneNumber = customShippingForm.phoneNumber.value
        )
    }
}
