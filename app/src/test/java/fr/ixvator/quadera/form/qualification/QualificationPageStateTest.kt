/*
 * Tests how qualification field errors become a map from each field's hint string to the error
 * string shown under it, including the null-list case.
 */
package fr.ixvator.quadera.form.qualification

import fr.ixvator.libraries.quadera.R
import org.junit.Assert.assertEquals
import org.junit.Test

class QualificationPageStateTest {

    @Test
    fun `each field shows one error message under its hint, the last listed winning`() {
        // NAME_NOT_FILLED goes to the degree hint. Both year errors go to the year hint, so
        // YEAR_ABOVE_CURRENT, listed after YEAR_NOT_FILLED, replaces it in the map.
        val errors = listOf(FieldsState.Error.NAME_NOT_FILLED, FieldsState.Error.YEAR_NOT_FILLED, FieldsState.Error.YEAR_ABOVE_CURRENT)

        assertEquals(
            mapOf(
                R.string.job_candidate_profile_qualification_hint_degree to R.string.job_candidate_profile_qualification_error_degree_empty,
                R.string.job_candidate_profile_qualification_hint_year to R.string.job_candidate_profile_qualification_error_year_above_current,
            ),
            mapErrorsToStringRes(errors),
        )
        // A null error list yields an empty map rather than failing.
        assertEquals(emptyMap<Int, Int>(), mapErrorsToStringRes(null))
    }
}
