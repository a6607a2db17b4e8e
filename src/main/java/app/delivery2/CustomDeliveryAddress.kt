/*
 * Delivery address in which every field, complement and phone included, is a non-null String,
 * typed as a ContractTypeMapper subtype.
 */
package app.delivery2

import app.ui.compose15.ContractTypeMapper

data class CustomDeliveryAddress(
    val firstName: String,
    val lastName: String,
    val address: String,
    val houseNumber: String,
    val addressComplement: String,
    val zipCode: String,
    val city: String,
    val phoneNumber: String
) : ContractTypeMapper()
