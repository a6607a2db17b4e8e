/*
 * Holds the option lists for the candidate form, decoded with kotlinx.serialization.
 */
package fr.ixvator.repositories.quadera.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every list and item field defaults to null, so missing keys decode without error;
 * activity_sectors is read into sectors.
 */
@Serializable
data class CandidateFormDataEntity(
    @SerialName("certifications")
    val certifications: List<FormDataEntity>? = null,
    @SerialName("activity_sectors")
    val sectors: List<FormDataEntity>? = null,
    @SerialName("functions")
    val functions: List<FormDataEntity>? = null,
) {

    @Serializable
    data class FormDataEntity(
        @SerialName("id")
        val id: String? = null,
        @SerialName("label")
        val label: String? = null,
    )
}
