package com.fenlelia.billingaddress.models

/**
 * The fields of the billing address form, in the order the form shows them (the city last).
 */
enum class BillingAddressFieldType {
    NAME,
    ADDRESS,
    POSTAL,
    CITY,
}
