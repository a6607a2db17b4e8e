/*
 * Holds key strings for name and postal address fields, the invoice and shipping address group
 * names, and a five-character zip code length.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.utils

object PaymentDataFieldNames{
    const val PAYMENT_DATA_FIELD_FIRST_NAME = "firstName"
    const val PAYMENT_DATA_FIELD_LAST_NAME = "lastName"
    const val PAYMENT_DATA_FIELD_STREET = "streetName"
    const val PAYMENT_DATA_FIELD_ADDITIONAL = "addressSuffix"
    const val PAYMENT_DATA_FIELD_HOUSE_CODE = "houseNumber"
    const val PAYMENT_DATA_FIELD_ZIP_CODE = "zipCode"
    const val PAYMENT_DATA_FIELD_PLACE = "city"

    const val PAYMENT_DATA_INVOICE_ADDRESS = "invoiceAddress"
    const val PAYMENT_DATA_SHIPPING_ADDRESS = "shippingAddress"

    const val PAYMENT_DATA_FIELD_ZIP_CODE_CHARS = 5
}
