/*
 * Defines one event per sender form field, each carrying the new text entered for that field. A
 * handler can match on the concrete type to pick the field and read value directly from the shared
 * interface.
 */
package fr.ixvator.p2pavailabilityconfirmation.senderform.part

sealed interface OblaRexShippingFormEvent {

    /**
     * Every event carries a String, so numeric-looking fields such as house number, zip code and
     * phone number arrive as raw text.
     */
    val value: String

    data class UpdateFirstNameEvent(override val value: String) : OblaRexShippingFormEvent

    data class UpdateLastNameEvent(override val value: String) : OblaRexShippingFormEvent

    data class UpdateAddressEvent(override val value: String) : OblaRexShippingFormEvent

    data class UpdateAddressComplementEvent(override val value: String) : OblaRexShippingFormEvent

    data class UpdateHouseNumberEvent(override val value: String) : OblaRexShippingFormEvent

    data class UpdateZipCodeEvent(override val value: String) : OblaRexShippingFormEvent

    data class UpdateCityEvent(override val value: String) : OblaRexShippingFormEvent

    data class UpdatePhoneNumberEvent(override val value: String) : OblaRexShippingFormEvent
}
