/*
 * Enumerates five input kinds: names, address, city with zipcode, phone.
 */
package fr.ixvator.features.selectpaymentmethod.model

internal enum class InputType {
    FIRSTNAME,
    LASTNAME,
    ADDRESS,
    CITY_ZIPCODE,
    PHONE
}
