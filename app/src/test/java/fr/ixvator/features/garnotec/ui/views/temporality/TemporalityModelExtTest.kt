/*
 * Checks that the two half-year temporality values each resolve to a different string resource
 * through getNameResId.
 */
package fr.ixvator.features.garnotec.ui.views.temporality

import fr.ixvator.features.garnotec.R
import fr.ixvator.usecases.garnotec.model.TemporalityModel
import org.junit.Assert.assertEquals
import org.junit.Test

class TemporalityModelExtTest {

    @Test
    fun `each temporality names its own period`() {
        assertEquals(R.string.garnotec_temporality_from_six_month, TemporalityModel.SEMESTER.getNameResId())
        // NEXT_SEMESTER must not reuse the SEMESTER resource.
        assertEquals(R.string.garnotec_temporality_after_six_month, TemporalityModel.NEXT_SEMESTER.getNameResId())
    }
}
