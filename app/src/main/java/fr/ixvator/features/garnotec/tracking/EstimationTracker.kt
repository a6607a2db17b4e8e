/*
 * Declares tracking events for an estimation flow's screen loads and clicks, with no state and no
 * enforced call order. Every method takes an isError flag defaulting to false, so callers report
 * the normal case without passing it.
 */
package fr.ixvator.features.garnotec.tracking

interface EstimationTracker {

    fun sendLoadContactNotFound(isError: Boolean = false)

    fun sendLoadPropertyForm(city: String?, matchingAgencies: Int?, isError: Boolean = false)

    fun sendLoadPropertyFormMap(isError: Boolean = false)

    /**
     * City and every count are nullable, so the event can still be sent when a value is unknown.
     */
    fun sendClickValidateForm(
        leadTotal: Int?,
        city: String?,
        matchingAgencies: Int?,
        uncheckedAgencies: Int?,
        isError: Boolean = false,
    )

    fun sendLoadFormConfirmation(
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
}
