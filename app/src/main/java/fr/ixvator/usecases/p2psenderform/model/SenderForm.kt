/*
 * Use-case view of a purchase's sender form, which says whether label generation is pending and,
 * when present, gives the sender address.
 */
package fr.ixvator.usecases.p2psenderform.model

data class SenderForm(
    val awaitingLabelGeneration: Boolean,
    val address: Address?
) {
    data class Address(
        val firstName: String,
        val lastName: String,
        val street: String,
        val streetNumber: String?,
        val complement: String?,
        val zipCode: String,
        val city: String,
        val countryCode: String,
        val phoneNumber: String?
    )
}
