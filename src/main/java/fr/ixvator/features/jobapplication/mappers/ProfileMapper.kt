/*
 * Turns the stored Profile into a core Candidate. Null or empty lists become empty lists through
 * the Profile getters, and the search parameters are built with no arguments.
 */
package fr.ixvator.features.jobapplication.mappers

import fr.ixvator.core.job.Candidate
import fr.ixvator.repositories.quadera.entities.ProfileEntity.Candidate.SearchParameters
import fr.ixvator.features.jobapplication.models.Profile
import fr.ixvator.features.jobapplication.models.getExperiences
import fr.ixvator.features.jobapplication.models.getQualifications

fun Profile.toCandidate(): Candidate {
    return Candidate(
        experiences = getExperiences(),
        qualifications = getQualifications(),
        //TODO look how this could be used
        searchParameters = SearchParameters(),
    )
}
