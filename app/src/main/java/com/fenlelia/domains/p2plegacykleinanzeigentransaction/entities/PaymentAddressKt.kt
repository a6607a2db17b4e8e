/*
 * Adds PaymentAddress helpers: an action guard for non-empty addresses, and space-joined pairs of
 * fields.
 */
@file:JvmName("PaymentAddressKt")

package com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities

fun PaymentAddress.ifNotEmpty(action: PaymentAddress.() -> Unit) : PaymentAddress? {
    // The comparison is structural, so any non-default field, tags included, counts as non-empty;
    // an empty address returns null without running the action.
    return if (this != PaymentAddress.EMPTY_ADDRESS) {
        action.invoke(this)
        this
    } else {
        null
    }
}

val PaymentAddress.firstAndLastName: String
    get() = "$firstName $lastName"

val PaymentAddress.streetAndHouse: String
    get() = "$streetName $houseNumber"

val PaymentAddress.zipAndCity: String
    get() = "$zipCode $city"
