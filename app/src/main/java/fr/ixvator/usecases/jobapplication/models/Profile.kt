/*
 * Holds a candidate's optional qualifications and work experiences.
 */
package fr.ixvator.usecases.jobapplication.models

import fr.ixvator.core.job.Qualification

data class Profile(
    val qualifications: List<Qualification>? = null
    , val experiences: List<Experience>? = null
) {

    /**
     * Dates are plain strings, and endedAt defaults to null independently of the isActual flag.
     */
    data class Experience(
        val companyName: String
        , val title: String
        , val startedAt: String
        , val endedAt: String? = null
        , val isActual: Boolean
    )
}
