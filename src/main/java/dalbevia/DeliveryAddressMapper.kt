/*
 * Converts a purchase-form DeliveryAddress into the matching app.delivery2 ShippingAddress through
 * one static entry point that switches on the address subtype. The two personal-address variants
 * copy their name, street, complement, zip code and city fields one by one. Their phone number is
 * passed through DalbeViaMappers.formatPhoneNumber with the caller's country code and formatter.
 * The relay-point variant copies its id, name, location, locker flag and searched address, and has
 * no phone number to format.
 */
package dalbevia

import address.ShippingAddress
import fr.ixvator.features.dalbevia.models.DalbeViaMappers
import fr.ixvator.p2pcore.models.DeliveryAddress
import phonenumber.PhoneNumberFormatter

object DeliveryAddressMapper {
    /**
     * JvmStatic lets Java callers call toShippingAddress on the class directly, without going
     * through INSTANCE.
     */
    @JvmStatic
    fun toShippingAddress(
        deliveryAddress: DeliveryAddress,
        countryIsoCode: String,
        phoneNumberFormatter: PhoneNumberFormatter
    ): ShippingAddress {
        // The when is an expression with no else branch, so it compiles only while these three
        // subtypes cover every DeliveryAddress, and a new subtype must get its own mapping here.
        return when (deliveryAddress) {
            is DeliveryAddress.CustomDeliveryAddress -> app.delivery2.CustomDeliveryAddress(
                firstName = deliveryAddress.firstName,
                lastName = deliveryAddress.lastName,
                address = deliveryAddress.address,
                houseNumber = deliveryAddress.houseNumber,
                addressComplement = deliveryAddress.addressComplement,
                zipCode = deliveryAddress.zipCode,
                city = deliveryAddress.city,
                phoneNumber = DalbeViaMappers.formatPhoneNumber(
                    phoneNumber = deliveryAddress.phoneNumber,
                    countryIsoCode = countryIsoCode,
                    phoneNumberFormatter = phoneNumberFormatter,
                )
            )
            is DeliveryAddress.FullDeliveryAddress -> app.delivery2.FullDeliveryAddress(
                firstName = deliveryAddress.firstName,
                lastName = deliveryAddress.lastName,
                address = deliveryAddress.address,
                houseNumber = deliveryAddress.houseNumber,
                addressComplement = deliveryAddress.addressComplement,
                zipCode = deliveryAddress.zipCode,
                city = deliveryAddress.city,
                phoneNumber = DalbeViaMappers.formatPhoneNumber(
                    phoneNumber = deliveryAddress.phoneNumber,
                    countryIsoCode = countryIsoCode,
                    phoneNumberFormatter = phoneNumberFormatter,
                )
            )
            is DeliveryAddress.RenbeLioPoint -> app.delivery2.RenbeLioPoint(
                id = deliveryAddress.id,
                name = deliveryAddress.name,
                address = deliveryAddress.address,
                city = deliveryAddress.city,
                zipCode = deliveryAddress.zipCode,
                isLocker = deliveryAddress.isLocker,
                searchedAddress = deliveryAddress.searchedAddress
            )
        }
    }
}
