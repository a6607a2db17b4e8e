package fr.ixvator.features.jobapplication.models

import fr.ixvator.core.job.Experience
import fr.ixvator.core.job.Qualification

/**
 * A null list and an empty list both give emptyList(), so callers never see null.
 */
fun Profile.getExperiences(): List<Experience> {
    return this.experiences.takeIf { !it.isNullOrEmpty() } ?: emptyList()
}

fun Profile.getQualifications(): List<Qualification> {
    return this.qualifications.takeIf { !it.isNullOrEmpty() } ?: emptyList()
}
