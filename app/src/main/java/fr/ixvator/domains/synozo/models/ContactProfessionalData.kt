/*
 * Holds a contact request: a token, optional contact details and selected professionals, a
 * number-plate flag and an optional callback; only email must be given.
 */
package fr.ixvator.domains.synozo.models

data class ContactProfessionalData(
    val initialMatchIdentifyingToken: String,
    val contactDetails: ContactDetails?,
    val selectedProfessionals: List<String>?,
    val storeNumberPlate: Boolean,
    val callback: ContactCallback? = null
) {
    data class ContactDetails(
        val name: String?,
        val email: String,
        val phone: String?
    )
}
