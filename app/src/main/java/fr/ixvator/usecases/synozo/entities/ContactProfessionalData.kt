package fr.ixvator.usecases.synozo.entities

/**
 * Contact Professional Data.
 *
 * @property initialMatchIdentifyingToken initial matchIdentifyingToken.
 * @property contactDetails contact details.
 */
data class ContactProfessionalData(
    val initialMatchIdentifyingToken: String,
    val contactDetails: ContactDetails?,
) {
    /**
     * Contact details.
     *
     * @property name name.
     * @property email email.
     * @property phone phone.
     */
    data class ContactDetails(
        val name: String?,
        val email: String,
        val phone: String?,
    )
}
