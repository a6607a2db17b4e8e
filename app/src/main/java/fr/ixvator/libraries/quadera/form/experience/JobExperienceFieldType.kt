package fr.ixvator.libraries.quadera.form.experience

/**
 * The fields of the candidate's work experience form; [value] is the field's place in the form,
 * which the form factory sorts by.
 */
enum class JobExperienceFieldType(val value: Int) {
    Title(0),
    Company(1),
    StartDate(2),
    EndDate(3),
}
