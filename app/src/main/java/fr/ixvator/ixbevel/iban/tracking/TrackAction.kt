/*
 * Defines the two tracking payloads of the IBAN entry step, a normal entry and its error, which
 * IbanTrackerImpl uses to fill its page-load event.
 */
package fr.ixvator.ixbevel.iban.tracking

/**
 * Represent a step in the edit Iban journey.
 **/
sealed class TrackAction(
    val journeyStepId: String,
    val stepName: String,
    val errorStatus: String?,
) {
    object Edit : TrackAction(
        stepName = EDIT_IBAN_STEP_ID,
        journeyStepId = EDIT_IBAN_JOURNEY_STEP_ID,
        errorStatus = null,
    )

    /**
     * Error differs from Edit only by the _error suffix on both ids and by the "*" error status.
     */
    object Error : TrackAction(
        stepName = EDIT_IBAN_ERROR_STEP_ID,
        journeyStepId = EDIT_IBAN_ERROR_JOURNEY_STEP_ID,
        errorStatus = EDIT_IBAN_ERROR_STATUS,
    )

    companion object {
        private const val EDIT_IBAN_STEP_ID = "IBAN_edit_entry"
        private const val EDIT_IBAN_JOURNEY_STEP_ID = "ident-iban_edit-iban_edit_entry"
        private const val EDIT_IBAN_ERROR_STEP_ID = "IBAN_edit_entry_error"

        private const val EDIT_IBAN_ERROR_JOURNEY_STEP_ID = "ident-iban_edit-iban_edit_entry_error"
        private const val EDIT_IBAN_ERROR_STATUS = "*"
    }
}
