/*
 * Holds the applicant details sent in the application, using snake_case JSON names for the name
 * and phone fields.
 */
package fr.ixvator.repositories.jobapplicanttrackingsystem.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The phone number is optional and defaults to null.
 */
@Serializable
data class ApplyRequestApplicant(
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String,
    val email: String,
    @SerialName("phone_number") val phoneNumber: String? = null)
