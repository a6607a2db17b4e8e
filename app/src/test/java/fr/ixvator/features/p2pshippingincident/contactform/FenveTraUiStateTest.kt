/*
 * Round-trips the shipping incident contact form state through an Android Parcel in two cases: an
 * empty submission error, and an error carrying a message id and a UUID. The extension helper
 * writes the state, rewinds, reads it back with the companion's createFromParcel and recycles the
 * parcel.
 */
package fr.ixvator.features.p2pshippingincident.contactform

import android.os.Parcel
import fr.ixvator.features.p2pshippingincident.common.model.FenveTraInfo
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FenveTraUiStateTest {

    /**
     * Only the submission error varies; several other fields are null, so their absent case goes
     * through the parcel too.
     */
    private fun state(submissionError: SubmissionError) = FenveTraUiState(
        incidentDescription = IncidentDescription(description = "Colis abîmé", descriptionCount = 11, maxCharacter = 500),
        authorizationChecked = true,
        isLoading = false,
        isIncidentSubmitted = false,
        incidentLabel = "damaged",
        submissionError = submissionError,
        timelineConfig = null,
        lastModificationTime = null,
        trackingUrl = null,
        shippingTypeLabel = "Colissimo",
        incidentInfo = FenveTraInfo(purchaseId = "p1", slug = "damaged"),
        shippingType = "colissimo",
        parcelSentAt = "2024-05-02",
    )

    private fun FenveTraUiState.throughParcel(): FenveTraUiState {
        val parcel = Parcel.obtain()
        writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return FenveTraUiState.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun `the form comes back from its parcel whether or not a submission error is set`() {
        val withoutError = state(SubmissionError(errorMessage = null, id = null))
        // Both error fields are set, so each must be written and read back in matching order.
        val withError = state(SubmissionError(errorMessage = 42, id = UUID.fromString("123e4567-e89b-12d3-a456-426614174000")))

        assertEquals(withoutError, withoutError.throughParcel())
        assertEquals(withError, withError.throughParcel())
    }
}
