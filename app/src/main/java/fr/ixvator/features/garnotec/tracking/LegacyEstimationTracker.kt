/*
 * Declares the tracking calls for the pre-estimate flow: form and map loads, the contact-not-found
 * screen, and the clicks to see and validate agencies. Each call takes nullable figures and an
 * isError flag that defaults to false.
 */
package fr.ixvator.features.garnotec.tracking

interface LegacyEstimationTracker {
    fun sendLoadFormConfirmation(
        leadTotal: Int?,
        city: String?,
        matchingAgencies: Int?,
        uncheckedAgencies: Int?,
        isError: Boolean = false,
    )

    fun sendClickValidateForm(
        leadTotal: Int?,
        city: String?,
        matchingAgencies: Int?,
        uncheckedAgencies: Int?,
        isError: Boolean = false,
    )

    fun sendClickValidatePros(
        leadTotal: Int?,
        city: String?,
        matchingAgencies: Int?,
        uncheckedAgencies: Int?,
        isError: Boolean = false,
    )

    fun sendClickSeePros(
        city: String?,
        matchingAgencies: Int?,
        isError: Boolean = false,
    )

    fun sendLoadPropertyForm(
        city: String?,
        matchingAgencies: Int?,
        isError: Boolean = false,
    )

    /**
     * Carries no city or count data, only the error flag.
     */
    fun sendLoadContactNotFound(isError: Boolean = false)

    fun sendLoadPropertyFormMap(isError: Boolean = false)
}
