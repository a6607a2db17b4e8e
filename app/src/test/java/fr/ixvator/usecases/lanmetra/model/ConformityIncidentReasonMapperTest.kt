/*
 * Checks that IncidentResponse entries map, in order, to ConformityIncidentReason values.
 */
package fr.ixvator.usecases.lanmetra.model

import fr.ixvator.repositories.lanmetra.entities.IncidentResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class ConformityIncidentReasonMapperTest {

    @Test
    fun `each incident keeps its slug, label and flags, and a missing photo tip means none`() {
        // The second response leaves out displayPhotoTip, and its reason is expected with
        // displayPhotoTip false. photoUploadRequired has no counterpart in the reason.
        val incidents = listOf(
            IncidentResponse(id = "damaged", label = "Damaged item", descriptionRequired = true, displayPhotoTip = true, photoUploadRequired = true),
            IncidentResponse(id = "other", label = "Other", descriptionRequired = false, photoUploadRequired = false),
        )

        assertEquals(
            listOf(
                ConformityIncidentReason("damaged", "Damaged item", descriptionRequired = true, displayPhotoTip = true),
                ConformityIncidentReason("other", "Other", descriptionRequired = false, displayPhotoTip = false),
            ),
            incidents.toConformityIncidentReason(),
        )
    }
}
