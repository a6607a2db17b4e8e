/*
 * Same eight non-null String fields as CustomDeliveryAddress and also a ContractTypeMapper, yet
 * the generated equals never treats the two classes as equal.
 */
package app.delivery2

import app.ui.compose15.ContractTypeMapper

data class FullDeliveryAddress(
    val firstName: String,
    val lastName: String,
    val address: String,
    val houseNumber: String,
    val addressComplement: String,
    val zipCode: String,
    val city: String,
    val phoneNumber: String
) : ContractTypeMapper()
