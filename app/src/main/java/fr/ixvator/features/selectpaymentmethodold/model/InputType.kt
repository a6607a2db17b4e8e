/*
 * Enumerates the five input field kinds, visible only inside this module.
 */
package fr.ixvator.features.selectpaymentmethodold.model

internal enum class InputType {

    FIRSTNAME,

    LASTNAME,

    ADDRESS,

    CITY_ZIPCODE,

    PHONE,
}
