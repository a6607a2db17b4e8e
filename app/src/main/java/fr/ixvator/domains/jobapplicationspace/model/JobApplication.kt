/*
 * Models a job application as one of two closed variants, so a when over JobApplication covers
 * both cases without an else branch.
 */
package fr.ixvator.domains.jobapplicationspace.model

sealed class JobApplication {

    data class Active(
        val id: String,
        val imageUrl: String? = null,
        val title: String,
        val creationDate: String,
        val isEasyApply: Boolean,
        val location: String,
        val subject: String,
        val salary: String?,
        val contractType: String,
        val author: String,
        val applicationDate: String,
    ) : JobApplication()

    /**
     * Inactive keeps only identity, title, author, location and both dates; it has no image,
     * salary, subject or contract fields.
     */
    data class Inactive(
        val id: String,
        val title: String,
        val author: String,
        val location: String,
        val creationDate: String,
        val applicationDate: String,
    ) : JobApplication()
}
