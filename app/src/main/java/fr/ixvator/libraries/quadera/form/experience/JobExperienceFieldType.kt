package fr.ixvator.libraries.quadera.form.experience

/**
 * The fields of the candidate's work experience form.
 */
enum class JobExperienceFieldType {
    Title,
    Company,
    StartDate,
    EndDate,
}
