/*
 * Builds one ImmoPartGenericTag and reads its data layer through the shared key constants, so a
 * changed key string still passes while a field moved to another key fails. Numbers and the load
 * flag are expected as their string forms.
 */
package fr.ixvator.libraries.immopartsimilarad.tracking.tags

import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_ERROR_STATUS
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_LEAD_TOTAL
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_LIST_ID
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_LOAD
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_MATCHING_AGENCY
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_STEP_NAME
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_UNCHECK_AGENCY
import fr.ixvator.libraries.immopartsimilarad.tracking.KEY_USER_ID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ImmoPartGenericTagTest {

    @Test
    fun `agency counts go out under the funnel keys and absent values are left out`() {
        val dataLayer = ImmoPartGenericTag(
            listId = "123",
            stepName = "form",
            stepNumber = "2",
            promoteUserId = "store-9",
            isLoad = false,
            shownAgenciesNumber = 5,
            selectedAgenciesNumber = 3,
        ).toDataLayer()

        assertEquals("form", dataLayer[KEY_STEP_NAME])
        // The three selected agencies give the lead total and the five shown ones give the
        // matching-agency count.
        assertEquals("3", dataLayer[KEY_LEAD_TOTAL])
        assertEquals("5", dataLayer[KEY_MATCHING_AGENCY])
        assertEquals("false", dataLayer[KEY_LOAD])
        assertEquals("123", dataLayer[KEY_LIST_ID])
        assertEquals("store-9", dataLayer[KEY_USER_ID])
        // Neither an error status nor unchecked agencies is passed here, and their keys must be
        // absent outright rather than mapped to null.
        assertFalse(dataLayer.containsKey(KEY_ERROR_STATUS))
        assertFalse(dataLayer.containsKey(KEY_UNCHECK_AGENCY))
    }
}
