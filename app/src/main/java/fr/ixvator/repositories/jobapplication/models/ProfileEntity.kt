/*
 * Decodes a profile JSON payload into Kotlin data classes with kotlinx.serialization, renaming its
 * education and experience keys to Kotlin names.
 */
package fr.ixvator.repositories.jobapplication.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both lists default to null, so a payload missing either key still decodes.
 */
@Serializable
data class ProfileEntity(
    @SerialName("educations") val qualifications: List<QualificationEntity>? = null,
    @SerialName("experiences") val experiences: List<ExperienceEntity>? = null,
) {

    /**
     * Decoding throws if level, name or year is absent; organization may be omitted.
     */
    @Serializable
    data class QualificationEntity(
        @SerialName("certification_level_id") val level: String,
        @SerialName("diploma_name") val name: String,
        @SerialName("graduation_year") val year: Int,
        @SerialName("organization_name") val organization: String? = null,
    )

    /**
     * Dates stay unparsed strings; endedAt may be absent, but isActual has no default and is
     * required.
     */
    @Serializable
    data class ExperienceEntity(
        @SerialName("company_name") val companyName: String,
        @SerialName("title") val title: String,
        @SerialName("started_at") val startedAt: String,
        @SerialName("ended_at") val endedAt: String? = null,
        @SerialName("is_actual") val isActual: Boolean,
    )
}
