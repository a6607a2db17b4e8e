/*
 * Checks that hasPendingWarning follows the descriptionRequired flag of the selected incident
 * reason, and only the selected one.
 */
package fr.ixvator.features.p2ppurchaseincident.openreturnincident

import fr.ixvator.p2pcore.models.IncidentInformation
import fr.ixvator.p2pcore.models.IncidentReasonUi
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IncidentInfoUiStateTest {

    /**
     * The unselected "other" reason always requires a description, so a result driven by it would
     * be the same in both cases.
     */
    private fun success(descriptionRequired: Boolean, description: String) = IncidentInfoUiState.Success(
        incidentInfo = IncidentInformation(
            purchaseId = "1",
            incidentReasons = listOf(
                IncidentReasonUi(label = "other", key = "other", isSelected = false, descriptionRequired = true),
                IncidentReasonUi(label = "broken", key = "broken", isSelected = true, descriptionRequired = descriptionRequired),
            ),
        ),
        formState = FormState(description = description, authorizationChecked = true, descriptionCount = description.length, maxCharacter = 100),
        isLoading = false,
        isIncidentSubmitted = false,
        submissionError = SubmissionError(errorMessageId = null, id = null),
    )

    @Test
    fun `the selected reason decides whether a blank description still blocks the warning`() {
        // Not required with empty text gives a pending warning; required with a single space gives
        // none.
        assertTrue(success(descriptionRequired = false, description = "").hasPendingWarning)
        assertFalse(success(descriptionRequired = true, description = " ").hasPendingWarning)
    }
}
