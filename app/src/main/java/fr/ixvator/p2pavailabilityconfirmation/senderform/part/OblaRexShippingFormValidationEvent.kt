/*
 * Names which single sender form field to check, mirroring the update events field for field.
 */
package fr.ixvator.p2pavailabilityconfirmation.senderform.part

/**
 * These events carry no value, unlike the update events, because each is a singleton object that
 * only identifies its field.
 */
sealed interface OblaRexShippingFormValidationEvent {

    object ValidateFirstNameEvent : OblaRexShippingFormValidationEvent

    object ValidateLastNameEvent : OblaRexShippingFormValidationEvent

    object ValidateAddressEvent : OblaRexShippingFormValidationEvent

    object ValidateAddressComplementEvent : OblaRexShippingFormValidationEvent

    object ValidateHouseNumberEvent : OblaRexShippingFormValidationEvent

    object ValidateZipCodeEvent : OblaRexShippingFormValidationEvent

    object ValidateCityEvent : OblaRexShippingFormValidationEvent

    object ValidatePhoneNumberEvent : OblaRexShippingFormValidationEvent
}
