/*
 * Turns a list of qualification form validation errors into a map from a field's hint string
 * resource to the error string resource shown for that field. Each error is paired with the hint
 * of the field it concerns, so degree, level and year errors fill at most three keys, one per
 * field.
 */
package fr.ixvator.quadera.form.qualification

import fr.ixvator.libraries.quadera.R

/**
 * A null or empty list yields an empty map. Entries are keyed by hint, so when two errors concern
 * the same field, the later one in the list overwrites the earlier. For example, [NAME_NOT_FILLED,
 * NAME_CHARS_LENGTH] gives a single entry: the degree hint mapped to the chars-length message.
 */
fun mapErrorsToStringRes(errors: List<FieldsState.Error>?): Map<Int, Int> {
    return buildMap {
        errors?.forEach { error ->
            val errorStringRes = when (error) {
                FieldsState.Error.NAME_NOT_FILLED -> R.string.job_candidate_profile_qualification_hint_degree to
                    R.string.job_candidate_profile_qualification_error_degree_empty
                FieldsState.Error.NAME_CHARS_LENGTH -> R.string.job_candidate_profile_qualification_hint_degree to
                    R.string.job_candidate_profile_qualification_error_degree_chars_length
                FieldsState.Error.LEVEL_NOT_SELECTED -> R.string.job_candidate_profile_qualification_hint_level to
                    R.string.job_candidate_profile_qualification_error_level
                FieldsState.Error.YEAR_NOT_FILLED -> R.string.job_candidate_profile_qualification_hint_year to
                    R.string.job_candidate_profile_qualification_error_year_empty
                FieldsState.Error.YEAR_CHARS_LENGTH -> R.string.job_candidate_profile_qualification_hint_year to
                    R.string.job_candidate_profile_qualification_error_year_chars_length
                FieldsState.Error.YEAR_INVALID_INPUT -> R.string.job_candidate_profile_qualification_hint_year to
                    R.string.job_candidate_profile_qualification_error_year_chars_length
                FieldsState.Error.YEAR_ABOVE_CURRENT -> R.string.job_candidate_profile_qualification_hint_year to
                    R.string.job_candidate_profile_qualification_error_year_above_current
                FieldsState.Error.YEAR_BELOW_LIMIT -> R.string.job_candidate_profile_qualification_hint_year to
                    R.string.job_candidate_profile_qualification_error_year_below_limit
            }
            put(
                key = errorStringRes.first,
                value = errorStringRes.second
            )
        }
    }
}
