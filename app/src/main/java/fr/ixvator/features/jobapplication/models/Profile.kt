package fr.ixvator.features.jobapplication.models

import android.os.Parcelable
import fr.ixvator.core.job.Experience
import fr.ixvator.core.job.Qualification
import kotlinx.parcelize.Parcelize

/**
 * The candidate profile joined to a job application; a null list means the section was not given.
 */
@Parcelize
data class Profile(
    val qualifications: List<Qualification>? = null,
    val experiences: List<Experience>? = null,
) : Parcelable

/**
 * A null list and an empty list both give emptyList(), so callers never see null.
 */
fun Profile.getExperiences(): List<Experience> {
    return this.experiences.takeIf { !it.isNullOrEmpty() } ?: emptyList()
}

fun Profile.getQualifications(): List<Qualification> {
    return this.qualifications.takeIf { !it.isNullOrEmpty() } ?: emptyList()
}
